/*
 * Launcher screen on the MVP base activity. The Dagger component injects the presenter, initView
 * supplies the layout, and initData asks the presenter whether this is the first run. Only on a
 * first run is the enter button shown and wired to open login and finish this screen. Otherwise
 * nothing is wired here, and moving on is left to the presenter.
 */
package com.alletor.mvp.ui.activity.wizard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.GuidePresenter;
import com.alletor.mvp.ui.activity.login.LoginActivity;

import unnamed.AppComponent;
import unnamed.GuideContract;
import unnamed.DaggerGuideActivityComponent;
import unnamed.UiUtils;

/**
 * Launcher. A first run shows the guide with a button on to login; later runs are a splash that
 * GuidePresenter moves on after one second.
 */
public class GuideActivity extends BaseActivity<GuidePresenter> implements GuideContract.GuideView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because mPresenter is read there and is set by this injection.
        DaggerGuideActivityComponent.builder().setGuideView(this).setAppComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mPresenter.checkFirstRun(this)) {
            View enter = findViewById(R.id.guide_enter_bt);
            // Made visible only in this branch; on later runs the button keeps whatever visibility
            // the layout gives it.
            enter.setVisibility(View.VISIBLE);
            enter.setOnClickListener(v -> {
                UiUtils.startActivity(LoginActivity.class);
                // Finishing after starting login takes the guide off the back stack, so Back from
                // login does not return here.
                killMyself();
            });
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
