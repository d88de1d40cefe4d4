/*
 * Shows the fixed notice page in a WebView. setupActivityComponent injects the presenter and
 * initView supplies the layout. initData configures the WebView and loads BULLETIN_BOARD_URL,
 * onKeyDown lets Back step through page history, and onDestroy releases the WebView.
 */
package com.alletor.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.alletor.R;
import com.alletor.mvp.presenter.BulletinBoardWebViewPresenter;

import unnamed.AppComponent;
import unnamed.DaggerBulletinBoardWebViewComponent;
import unnamed.BulletinBoardContract;
import unnamed.LogUtils;
import unnamed.UiUtils;

/**
 * 公告网页
 */
public class BulletinBoardWebViewActivity extends BaseActivity<BulletinBoardWebViewPresenter> implements BulletinBoardContract.BulletinBoardView {
    /**
     * Unlike the banner screen, the address does not come from the intent, so every launch shows
     * the same page.
     */
    private static final String BULLETIN_BOARD_URL = "https://api.service.example/static/bulletinBoard/index.html";

    @BindView(R.id.wv_bulletin_board)
    WebView wvBulletinBoard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with this view to build the screen's component, which
        // then injects the presenter.
        DaggerBulletinBoardWebViewComponent.builder()
                .setAppComponent(appComponent)
                .setBulletinBoardView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bulletin_board_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebSettings settings = wvBulletinBoard.getSettings();
        // JavaScript and DOM storage let script-driven pages work, and wide viewport with overview
        // mode fits the page's width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接仍在本页打开
        wvBulletinBoard.setWebViewClient(new WebViewClient());
        wvBulletinBoard.loadUrl(BULLETIN_BOARD_URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the page has history, Back goes back inside it and the event is consumed; otherwise
        // the activity handles Back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvBulletinBoard.canGoBack()) {
            wvBulletinBoard.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null once the binding's unbind has run, so it is checked before destroy.
        if (wvBulletinBoard != null) {
            wvBulletinBoard.destroy();
        }
    }
}
