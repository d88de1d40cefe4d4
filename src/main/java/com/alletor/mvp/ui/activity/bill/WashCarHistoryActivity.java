/*
 * Provides a car-wash history screen that only inflates its layout and has its presenter injected.
 * initData does nothing and the loading callbacks are empty. Presenter messages are logged and
 * shown as toasts, and launch requests are logged and then passed to UiUtils.startActivity.
 */
package com.alletor.mvp.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.WashCarHistoryPresenter;

import unnamed.AppComponent;
import unnamed.DaggerWashCarHistoryActivityComponent;
import unnamed.LogUtils;
import unnamed.WashCarHistoryContract;
import unnamed.UiUtils;

/**
 * 洗车历史
 */
public class WashCarHistoryActivity extends BaseActivity<WashCarHistoryPresenter> implements WashCarHistoryContract.WashCarHistoryView {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity, and its view contract is
        // WashCarHistoryContract.WashCarHistoryView.
        DaggerWashCarHistoryActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setWashCarHistoryView(this)
                .build()
                .inject(this);
    }

    /**
     * The layout alone decides what this screen shows, because initData leaves every view as
     * inflated.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wash_car_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the view contract.
        finish();
    }
}
