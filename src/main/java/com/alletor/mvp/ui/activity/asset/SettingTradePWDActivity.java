/*
 * Drives a six-digit trade password entry screen in three modes, picked by the "pay_password_type"
 * extra: setting a new password, resetting it with a "code" extra, or changing it after the old
 * one is checked. Digits from the NumberKeyboardView arrive in onNumberClick and onDeleteClick.
 * These edit currentInput and pass it to updatePasswordIndicators, which fills the dots and, at
 * six digits, chooses the next step. Server work goes through the presenter, and the callbacks
 * onOldPasswordVerified and showEmpty move or reset the entry state held in the fields.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.SettingTradePWDPresenter;
import com.alletor.mvp.ui.widget.NumberKeyboardView;

import unnamed.AppComponent;
import unnamed.DaggerSettingTradePWDComponent;
import unnamed.LogUtils;
import unnamed.SettingTradePWDContract;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * <p>描述：设置/修改/忘记 交易密码</p>
 */
public class SettingTradePWDActivity extends BaseActivity<SettingTradePWDPresenter>
        implements NumberKeyboardView.OnNumberClickListener ,SettingTradePWDContract.SettingTradePWDView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.am_nkv_keyboard)
    NumberKeyboardView amNkvKeyboard;
    @BindView(R.id.tv_set_trade_pwd_title)
    TextView tvSetTradePwdTitle;
    @BindView(R.id.tv_setting_pwd_error)
    TextView tvSettingPwdError;
    @BindView(R.id.tv_setting_forgetPwd)
    TextView tvSettingForgetPwd;



    /**
     * Mode values read from the "pay_password_type" extra; setting is also what initData falls
     * back to when the extra is absent.
     */
    public static final int PAY_PASSWORD_SETTING = -1;
    public static final int PAY_PASSWORD_FORGET = 2;
    public static final int PAY_PASSWORD_MODIFY = 3;

    /**
     * Digits typed so far in the current entry, from zero to six characters.
     */
    private String currentInput = "";
    /**
     * First of the two matching entries of the new password; empty until a first full entry is
     * stored.
     */
    private String firstPassword = "";

    /**
     * Used only in change mode: copied from currentInput when onOldPasswordVerified runs, then
     * passed to updateTradePassword.
     */
    private String oldPassword;
    private int payPasswordType;/*(-1:设置密码,2:忘记密码,3:修改密码*/
    /**
     * Set only in onOldPasswordVerified and never cleared in this class, so in change mode the
     * old-password stage is passed at most once per screen.
     */
    private boolean oldPasswordVerified;
    /**
     * Read only in reset mode, where it goes to modifyTradePassword together with the new
     * password.
     */
    private String verifyCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingTradePWDComponent.builder()
                .bindAppComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_trade_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields -1, which is PAY_PASSWORD_SETTING, so the screen opens in set
        // mode.
        payPasswordType = intent.getIntExtra("pay_password_type",-1);
        if (payPasswordType == PAY_PASSWORD_SETTING){
            toolbarTitle.setText(getString(R.string.Label_set_password));
        }else if (payPasswordType == PAY_PASSWORD_FORGET){
            verifyCode = intent.getStringExtra("code");
            toolbarTitle.setText(getString(R.string.forget_pay_password));
        }else if (payPasswordType == PAY_PASSWORD_MODIFY){
            toolbarTitle.setText(getString(R.string.amend_pay_password));
            tvSetTradePwdTitle.setText(getString(R.string.enter_your_old_trading_password));
            tvSettingForgetPwd.setVisibility(View.VISIBLE);
            // The wrong-attempt count is stored per user under "error_pwd_number" followed by the
            // saved "user_id"; -1 means nothing is stored and the error line stays hidden. For
            // example, a stored 2 fills the Label_input_erro format with "2".
            int errorPwdNumber = SpUtils.getInt(this,"error_pwd_number"+SpUtils.getString(this,"user_id",""),-1);
            if (errorPwdNumber >= 0){
                tvSettingPwdError.setVisibility(View.VISIBLE);
                tvSettingPwdError.setText(String.format(getString(R.string.Label_input_erro),String.valueOf(errorPwdNumber)));
            }
        }
        // Keyboard events only start flowing once the mode fields above are set.
        amNkvKeyboard.setOnNumberClickListener(this);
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

    /**
     * The forgot link, made visible only in change mode, opens ChangePayPasswordActivity and
     * finishes this screen, so going back does not return to this entry.
     */
    @OnClick({R.id.tv_setting_forgetPwd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_setting_forgetPwd){
            UiUtils.startActivity(ChangePayPasswordActivity.class);
            killMyself();
        }
    }
    @Override
    public void onNumberClick(String number) {
        // Six digits are a full entry that waits for its answer; no further digit joins it.
        if (currentInput.length() >= 6) {
            return;
        }
        currentInput = currentInput + number;
        updatePasswordIndicators(currentInput);
    }

    @Override
    public void onDeleteClick() {
        // Also covers an empty entry: substring on an empty string would throw, so deleting with
        // nothing typed just redraws all dots as empty.
        if (currentInput.length() <= 1){
            currentInput = "";
        }else {
            currentInput = currentInput.substring(0,currentInput.length()-1);
        }
        updatePasswordIndicators(currentInput);
    }
    /**
     * Fills one dot per typed digit, e.g. three digits fill iv1 to iv3. A full entry of six clears
     * every dot instead, because its digits are then used by the step that follows.
     */
    private void updatePasswordIndicators(String input) {
        switch (input.length()){
            case 0:
                iv1.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 1:
                iv1.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 2:
                iv1.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 3:
                iv1.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 4:
                iv1.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 5:
                iv1.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_selected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                break;
            case 6:
                iv1.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv2.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv3.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv4.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv5.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                iv6.setBackgroundResource(R.drawable.shape_unselected_set_pwd);
                // In change mode the first full entry is the old password and is sent for
                // checking. currentInput stays at six digits, so the keyboard is blocked until
                // onOldPasswordVerified or showEmpty empties it.
                if (payPasswordType == PAY_PASSWORD_MODIFY && !oldPasswordVerified){
                    mPresenter.verifyTradePassword(this,currentInput);
                    return;
                }
                // Two equal entries submit the new password with the call for the current mode.
                // currentInput keeps its six digits, so further typing is ignored until showEmpty
                // clears it.
                if (firstPassword.equals(currentInput)){
                    if (payPasswordType == PAY_PASSWORD_SETTING){
                        mPresenter.setTradePassword(this,firstPassword);
                    }else if (payPasswordType == PAY_PASSWORD_FORGET){
                        mPresenter.modifyTradePassword(this,firstPassword,verifyCode);

                    }else if (payPasswordType == PAY_PASSWORD_MODIFY){
                        mPresenter.updateTradePassword(this,oldPassword,firstPassword);
                    }
                }else {
                    // A second entry that differs, e.g. "123456" then "123457", throws both away
                    // so the user starts again from the first entry. On a first full entry
                    // firstPassword is still empty, so this branch is skipped.
                    if (!TextUtils.isEmpty(firstPassword) && !TextUtils.isEmpty(currentInput) && !firstPassword.equals(currentInput)){
                        UiUtils.showToast(this,getString(R.string.two_password_hint_enter_again));
                        tvSetTradePwdTitle.setText(getString(R.string.set_new_password));
                        firstPassword = "";
                        currentInput = "";
                        return;
                    }
                    // First full entry: it is stored, the input is emptied, and the title asks for
                    // the password again.
                    firstPassword = currentInput;
                    currentInput = "";
                    tvSetTradePwdTitle.setText(getString(R.string.Label_please_inpunt_again));
                }
                break;
        }
    }



    @Override
    public void showToast(String msg) {
        UiUtils.showToast(this,msg);
    }

    /**
     * No loading indicator is shown while the presenter works; hideLoading is empty too.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hides the forgot link and error count, and prompts for the new password. The six verified
     * digits move into oldPassword, and currentInput is emptied so the next six digits start the
     * first new-password entry.
     */
    @Override
    public void onOldPasswordVerified() {
        oldPasswordVerified = true;
        tvSettingForgetPwd.setVisibility(View.INVISIBLE);
        tvSettingPwdError.setVisibility(View.INVISIBLE);
        tvSetTradePwdTitle.setText(getString(R.string.set_new_password));
        oldPassword = currentInput;
        currentInput = "";
    }

    /**
     * In set and reset mode the title returns to the new-password prompt; in change mode only the
     * stored error count is shown again. Both entries are cleared, but oldPasswordVerified is
     * kept, so once the old password has passed, a reset restarts only the new-password stage.
     */
    @Override
    public void showEmpty() {
        if (payPasswordType == PAY_PASSWORD_SETTING || payPasswordType == PAY_PASSWORD_FORGET){
            tvSetTradePwdTitle.setText(getString(R.string.set_new_password));
        }else if (payPasswordType == PAY_PASSWORD_MODIFY){
            int errorPwdNumber = SpUtils.getInt(this,"error_pwd_number"+SpUtils.getString(this,"user_id",""),-1);
            if (errorPwdNumber >= 0){
                tvSettingPwdError.setVisibility(View.VISIBLE);
                tvSettingPwdError.setText(String.format(getString(R.string.Label_input_erro),String.valueOf(errorPwdNumber)));
            }
        }
        currentInput = "";
        firstPassword = "";
    }
}
