/*
 * Shows one web page chosen by the caller. setupActivityComponent injects the presenter and
 * initView supplies the layout. initData configures the WebView and loads the page, onKeyDown lets
 * Back walk the page history before leaving, and onDestroy releases the WebView.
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
import com.alletor.mvp.presenter.BannerWebViewPresenter;

import unnamed.AppComponent;
import unnamed.DaggerBannerWebViewComponent;
import unnamed.BannerWebViewContract;
import unnamed.LogUtils;
import unnamed.UiUtils;

/**
 * 广告、协议网页: shows the page named by the "ad_url" extra.
 */
public class BannerWebViewActivity extends BaseActivity<BannerWebViewPresenter> implements BannerWebViewContract.BannerWebView {

    @BindView(R.id.wv_banner)
    WebView wvBanner;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerBannerWebViewComponent.builder()
                .setAppComponent(appComponent)
                .setBannerWebView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_banner_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebSettings settings = wvBanner.getSettings();
        // JavaScript and DOM storage are on so that pages relying on them render. The two viewport
        // settings scale a wide page down to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接仍在本页打开
        wvBanner.setWebViewClient(new WebViewClient());
        // The caller must put the URL under ad_url; no default is supplied.
        wvBanner.loadUrl(getIntent().getStringExtra("ad_url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the page history first; only on the first page does it reach the
        // activity and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvBanner.canGoBack()) {
            wvBanner.goBack();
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
        // The field becomes null once the binding's unbind has run, so it is checked before
        // destroy.
        if (wvBanner != null) {
            wvBanner.destroy();
        }
    }
}
