/*
 * Login screen where the user enters a number and password, or moves on to registration or
 * password reset. onViewClicked either starts one of those screens or passes the trimmed inputs to
 * the presenter's submitLogin. The presenter answers through showLoading, hideLoading, showMsg and
 * launchActivity.
 */
package com.alletor.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.LoginPresenter;

import unnamed.AppComponent;
import unnamed.LogUtils;
import unnamed.LoginComponent;
import unnamed.LoginContract;
import unnamed.LoginPresenterModule;
import unnamed.UiUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_number_et)
    EditText loginNumberEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.registered_user_tv)
    TextView registeredUserTv;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.login_pb)
    ProgressBar loginPb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.builder().appComponent(appComponent)
                .loginPresenterModule(new LoginPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showLoading() {
        loginPb.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loginPb.setVisibility(View.GONE);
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler; before this call the view
        // fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.registered_user_tv, R.id.forget_password_tv, R.id.login_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registered_user_tv:
                UiUtils.startActivity(RegisteredActivity.class);
                break;
            case R.id.forget_password_tv:
                UiUtils.startActivity(ForgetPasswordActivity.class);
                break;
            // login_bt has no field in this class and is reached only through this case. The
            // number and password are trimmed, and any checks on them are left to the presenter.
            case R.id.login_bt:
                String number = loginNumberEt.getText().toString().trim();
                String password = loginPasswordEt.getText().toString().trim();
                mPresenter.submitLogin(this, number, password);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        UiUtils.showToast(this, msg);
    }
}
