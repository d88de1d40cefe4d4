/*
 * Lets the user reset a password using a phone number, a verification code and a new password
 * typed twice. onCreate binds the views and prepares the form, and when a mobile extra is passed
 * the number is shown formatted and locked. Clicks collect the trimmed inputs and hand them to the
 * presenter, which does the checking and the requests. The presenter reports back through
 * showLoading, hideLoading, showToast and updateCountdown.
 */
package com.alletor.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.ForgetPasswordPresenter;

import unnamed.AppComponent;
import unnamed.ForgetPasswordComponent;
import unnamed.ForgetPasswordContract;
import unnamed.ForgetPasswordPresenterModule;
import unnamed.LogUtils;
import unnamed.PhoneFormatter;
import unnamed.UiUtils;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_registered_phone_num)
    EditText etRegisteredPhoneNum;
    @BindView(R.id.et_input_your_code)
    EditText etInputYourCode;
    @BindView(R.id.et_input_your_passwrod)
    EditText etInputYourPassword;
    @BindView(R.id.et_input_your_passwrod_agian)
    EditText etInputYourPasswordAgain;
    @BindView(R.id.tv_next_setup)
    TextView tvNextSetup;
    @BindView(R.id.bt_registered_password_code)
    Button btRegisteredPasswordCode;
    @BindView(R.id.pb_registered)
    ProgressBar pbRegistered;
    /**
     * Raw number from the mobile extra; when it is set, this value is sent rather than the
     * formatted text in the field.
     */
    private String mobileExtra;
    /**
     * Number used by the latest click, refreshed on each click from either mobileExtra or the
     * field.
     */
    private String phoneNumber;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this activity's
        // dependencies.
        ForgetPasswordComponent.builder().appComponent(appComponent)
                .forgetPasswordPresenterModule(new ForgetPasswordPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        pbRegistered.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbRegistered.setVisibility(View.GONE);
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
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.forget_password));
        etInputYourPassword.setHint(getString(R.string.plase_input_new_pwd));
        etInputYourPasswordAgain.setHint(getString(R.string.plase_input_new_pwd_agian));
        etInputYourCode.setHint(getString(R.string.Label_input_securityCode_please));
        etInputYourCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code field accepts digits only and at most 4 characters.
        etInputYourCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mobileExtra = getIntent().getStringExtra("mobile");
        // Without an extra the user types the number; with one, the number is shown through
        // PhoneFormatter and the field is disabled so it cannot be edited.
        if(TextUtils.isEmpty(mobileExtra)){
            etRegisteredPhoneNum.setHint(getString(R.string.my_info__phonenum));
        }else {
            etRegisteredPhoneNum.setText(PhoneFormatter.formatPhone(mobileExtra));
            etRegisteredPhoneNum.setEnabled(false);
        }
        // Limits a typed number to 11 digits; when the extra was given, the field is already
        // disabled.
        etRegisteredPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        etRegisteredPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvNextSetup.setText(getString(R.string.Label_Sure));
    }

    @OnClick({R.id.bt_registered_password_code, R.id.tv_next_setup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_setup:
                // Both click cases choose the number this same way, so the field is read only when
                // no extra was given.
                if(TextUtils.isEmpty(mobileExtra)){
                    phoneNumber = etRegisteredPhoneNum.getText().toString().trim();
                }else {
                    phoneNumber = mobileExtra;
                }
                String code = etInputYourCode.getText().toString().trim();
                String newPassword = etInputYourPassword.getText().toString().trim();
                String newPasswordAgain = etInputYourPasswordAgain.getText().toString().trim();
                // The two passwords are passed separately, and comparing them and checking the
                // other values is left to the presenter.
                mPresenter.resetPassword(this, phoneNumber, code,
                        newPassword, newPasswordAgain);
                break;
            case R.id.bt_registered_password_code:
                if(TextUtils.isEmpty(mobileExtra)){
                    phoneNumber = etRegisteredPhoneNum.getText().toString().trim();
                }else {
                    phoneNumber = mobileExtra;
                }
                // Requests a code for the same number; the presenter drives the countdown that is
                // shown through updateCountdown.
                mPresenter.sendVerificationCode(this, phoneNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        UiUtils.showToast(this, msg);
    }

    @Override
    public void updateCountdown(boolean finished, long millisUntilFinished) {
        // While counting, the button shows the remaining whole seconds and is disabled; 59500 ms
        // remaining shows 59 because integer division drops the fraction. When the count finishes,
        // the button shows its original label and is enabled again.
        if(finished){
            btRegisteredPasswordCode.setText(getString(R.string.Label_get_securityCode));
        }else {
            btRegisteredPasswordCode.setText(String.format(getString(R.string.timing), String.valueOf(millisUntilFinished/1000)));
        }
        btRegisteredPasswordCode.setEnabled(finished);
    }

}
