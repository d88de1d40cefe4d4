/*
 * Screen for resetting a forgotten payment password with an SMS code sent to the stored mobile
 * number. initData reads the number from preferences, shows it formatted in a locked field, and
 * limits the code field to six digits. The code button asks the presenter to send a code, and
 * confirm sends the number and the typed code to be checked. The presenter drives the code
 * button's countdown through updateCountDown.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.ChangePayPasswordPresenter;

import unnamed.AppComponent;
import unnamed.DaggerChangePayPasswordComponent;
import unnamed.LogUtils;
import unnamed.PhoneFormatter;
import unnamed.SpUtils;
import unnamed.UiUtils;
import unnamed.VerifyCodeContract;

/**
 * <p>描述: 忘记交易密码
 */
public class ChangePayPasswordActivity extends BaseActivity<ChangePayPasswordPresenter> implements VerifyCodeContract.ChangePayPasswordView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_change_pay_password_mobile)
    EditText etChangePayPasswordMobile;
    @BindView(R.id.et_input_your_code)
    EditText etInputYourCode;
    @BindView(R.id.bt_change_pay_password_code)
    Button btChangePayPasswordCode;
    @BindView(R.id.affirm_bt)
    TextView affirmBt;

    /**
     * Stored mobile number, empty when none is saved; both presenter calls use it rather than the
     * locked field.
     */
    private String mobile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePayPasswordComponent
                .builder()
                .setAppComponent(appComponent)
                .setChangePayPasswordView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pay_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mobile = SpUtils.getString(this, "mobile", "");
        toolbarTitle.setText(getString(R.string.forget_pay_password));
        affirmBt.setText(getString(R.string.validation));
        etInputYourCode.setHint(getString(R.string.Label_input_securityCode_please));
        etInputYourCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Numeric keyboard and at most six characters for the code.
        etInputYourCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etChangePayPasswordMobile.setEnabled(false);
        // The number appears as a hint because the disabled field holds no text.
        etChangePayPasswordMobile.setHint(PhoneFormatter.formatPhone(mobile));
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
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.affirm_bt, R.id.bt_change_pay_password_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_change_pay_password_code:
                // 获取验证码
                mPresenter.requestVerificationCode(this, mobile);
                break;
            case R.id.affirm_bt:
                // 验证码确认
                mPresenter.verifyAndProceed(this, mobile, etInputYourCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void updateCountDown(boolean finished, long millisUntilFinished) {
        if (finished) {
            btChangePayPasswordCode.setText(getString(R.string.Label_get_securityCode));
        } else {
            // Remaining seconds round down through integer division, so 59999 ms shows 59.
            btChangePayPasswordCode.setText(String.format(getString(R.string.timing), String.valueOf(millisUntilFinished / 1000)));
        }
        // The button stays disabled while counting, so a new code cannot be requested until the
        // countdown ends.
        btChangePayPasswordCode.setEnabled(finished);
    }
}
