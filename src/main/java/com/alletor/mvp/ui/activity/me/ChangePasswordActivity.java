/*
 * Lets the user change their password or jump to password recovery. The right toolbar button,
 * labelled as complete, sends the old password and the new one typed twice, each trimmed, to
 * mPresenter.changePassword. showToast and onPasswordChanged are the view callbacks for the
 * outcome, and the latter closes the screen. The forgot-password link opens ForgetPasswordActivity
 * with the stored mobile number.
 */
package com.alletor.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.ChangePasswordPresenter;
import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;

import unnamed.AppComponent;
import unnamed.UiUtils;
import unnamed.LogUtils;
import unnamed.SpUtils;
import unnamed.ChangePasswordContract;
import unnamed.DaggerChangePasswordComponent;

/**
 * 密码更改界面
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.ChangePasswordView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the contract's view; onClick needs it before
        // the first tap.
        DaggerChangePasswordComponent
                .builder()
                .setAppComponent(appComponent)
                .setChangePasswordView(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.update_you_pwd));
        // Turned into this screen's submit button.
        tvRight.setVisibility(View.VISIBLE);//可见
        tvRight.setText(getString(R.string.Label_completet));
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
        // Binds the fields and both click handlers through ChangePasswordActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_right, R.id.tv_forgot_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // All three fields are trimmed before they are passed on, so "  abc " reaches the
                // presenter as "abc". No check is made here, so empty values are passed on as
                // well.
                mPresenter.changePassword(this, etOldPwd.getText().toString().trim(),
                        etNewPwd.getText().toString().trim(), etNewPwdAgain.getText().toString().trim());
                break;
            case R.id.tv_forgot_password:
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                // Prefills recovery with the number stored under the key "mobile", or "" when none
                // is stored.
                intent.putExtra("mobile", SpUtils.getString(this, "mobile", ""));
                launchActivity(intent);
                break;
        }
    }


    /**
     * Unlike showMessage, this goes through UiUtils.showToast with this activity as context and is
     * not logged.
     */
    @Override
    public void showToast(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void onPasswordChanged() {
        // A successful change just closes this screen and returns to the previous one.
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource this screen is built from.
        return R.layout.activity_change_password;
    }
}
