/*
 * Registration screen that collects a user name, phone number, verification code, password typed
 * twice and an agreement checkbox, and hands them to the injected presenter. initData limits what
 * each field accepts. Clicks go through onViewClicked, which either asks the presenter to send a
 * code for the phone number or submits all fields. The presenter answers through the view methods:
 * showLoading and hideLoading toggle the progress bar, and showCountdown drives the label and
 * enabled state of the code button. Two links open agreement pages in BannerWebViewActivity.
 */
package com.alletor.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.RegisteredPresenter;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;

import unnamed.AppComponent;
import unnamed.DaggerRegisteredComponent;
import unnamed.LogUtils;
import unnamed.RegisteredContract;
import unnamed.RegisteredPresenterModule;
import unnamed.UiUtils;

public class RegisteredActivity extends BaseActivity<RegisteredPresenter> implements RegisteredContract.View {
    @BindView(R.id.et_user_name)
    EditText etUserName;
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
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * Holds the phone number last read from the field. Both the code request and the submit
     * re-read it before use, so the presenter gets the field's current text, not a stale copy.
     */
    private String phoneNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_registered;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etInputYourPassword.setHint(getString(R.string.input_passward));
        etInputYourPasswordAgain.setHint(getString(R.string.input_again_passward));
        etUserName.setHint(getString(R.string.usnaem_hint));
        etUserName.setInputType(InputType.TYPE_CLASS_TEXT);
        // The user name accepts only ASCII letters and digits; any other typed character is
        // rejected. The key listener would switch the keyboard to numbers, so text is set again.
        etUserName.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        etUserName.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // setFilters replaces any filters set in the layout, so this 20-character cap is the only
        // filter on the user name.
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etInputYourCode.setHint(getString(R.string.Label_input_securityCode_please));
        etInputYourCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code field takes digits only and keeps at most 4 characters; pasting 123456 leaves
        // 1234.
        etInputYourCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        etRegisteredPhoneNum.setHint(getString(R.string.my_info__phonenum));
        etRegisteredPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The phone field allows at most 11 digits.
        etRegisteredPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvNextSetup.setText(getString(R.string.Label_commit));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is passed into the module so the presenter it builds can call back into
        // this view; inject then supplies mPresenter.
        DaggerRegisteredComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new RegisteredPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        pbRegistered.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        pbRegistered.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are logged before they are toasted, unlike showToast below.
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


    @OnClick({R.id.bt_registered_password_code, R.id.iv_finish, R.id.tv_next_setup, R.id.tv_privacy, R.id.tv_service})
    public void onViewClicked(View view) {
        // Only the two agreement branches assign intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.bt_registered_password_code:
                // Only the trimmed phone number is sent; this screen does no format check, so an
                // empty or short number still reaches the presenter.
                phoneNumber = etRegisteredPhoneNum.getText().toString().trim();
                mPresenter.sendVerifyCode(this, phoneNumber);
                break;
            case R.id.tv_next_setup:
                String userName = etUserName.getText().toString().trim();
                phoneNumber = etRegisteredPhoneNum.getText().toString().trim();
                String verifyCode = etInputYourCode.getText().toString().trim();

                // Passwords are trimmed as well, so leading or trailing spaces are dropped before
                // the presenter compares the two entries.
                String password = etInputYourPassword.getText().toString().trim();
                String passwordAgain = etInputYourPasswordAgain.getText().toString().trim();
                // The checkbox state is passed as a plain flag; whether an unchecked box blocks
                // registration is up to the presenter.
                mPresenter.register(this, userName, phoneNumber, verifyCode, password, passwordAgain, cb.isChecked());
                break;
            case R.id.tv_privacy:
                // The web view activity reads the page address from the "ad_url" extra.
                intent = new Intent(this, BannerWebViewActivity.class);
                intent.putExtra("ad_url", "https://api.service.example/static/agreement/guide.html");
                launchActivity(intent);
                break;
            case R.id.tv_service:
                intent = new Intent(this, BannerWebViewActivity.class);
                intent.putExtra("ad_url", "https://api.service.example/static/agreement/protocol.html");
                launchActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Shows the toast with this activity as context and, unlike showMessage, does not log it.
        UiUtils.showToast(this,msg);
    }

    @Override
    public void showCountdown(boolean isFinish, long millisUntilFinished) {
        // When the countdown has finished, the original label comes back. Otherwise the remaining
        // whole seconds are shown; integer division truncates, so 59500 ms displays as 59.
        if (isFinish){
            btRegisteredPasswordCode.setText(getString(R.string.Label_get_securityCode));
        }else {
            btRegisteredPasswordCode.setText(String.format(getString(R.string.timing),String.valueOf(millisUntilFinished/1000)));
        }
        // The button is enabled only once the countdown ends, so no new code can be requested
        // while it runs.
        btRegisteredPasswordCode.setEnabled(isFinish);
    }

}
