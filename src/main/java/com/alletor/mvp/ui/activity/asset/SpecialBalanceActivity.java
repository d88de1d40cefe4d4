/*
 * Shows a balance screen with a fixed label and a value passed in the "washer_balance" intent
 * extra, and opens AllowActivity when the ic_special view is tapped. The class keeps no state of
 * its own, and the injected presenter is never called in it.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.SpecialBalancePresenter;

import unnamed.AppComponent;
import unnamed.DaggerSpecialBalanceComponent;
import unnamed.LogUtils;
import unnamed.SpecialBalanceContract;
import unnamed.UiUtils;

/**
 * <p>描述：特殊余额</p>
 */
public class SpecialBalanceActivity extends BaseActivity<SpecialBalancePresenter>
        implements SpecialBalanceContract.SpecialBalanceView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv)
    TextView tv;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects into this
        // activity.
        DaggerSpecialBalanceComponent
                .builder()
                .bindAppComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special_balance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.balance));
        tv.setText(getString(R.string.Label_wash_remain));
        // The extra is shown as given. When it is absent, getStringExtra returns null and the
        // TextView shows empty text.
        tvData.setText(getIntent().getStringExtra("washer_balance"));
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
        finish();
    }
    /**
     * 使用ButterKnife注解afterCreate事件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * ic_special has no field on this class, so it is bound only for clicks. The id check repeats
     * the filter the annotation already applies.
     */
    @OnClick(R.id.ic_special)
    public void onClick(View view) {
        if (view.getId() == R.id.ic_special){
            UiUtils.startActivity(AllowActivity.class);
        }
    }

    /**
     * No loading indicator is shown; hideLoading is empty too.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
