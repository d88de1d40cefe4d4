/*
 * Lets the user pay a deposit top-up with a chosen payment type. initData reads the deposit id and
 * amount from the launching intent, shows the amount and asks the presenter for the wallet
 * balance. showAmount stores the balance and whether a payment password exists, and prompts the
 * user to set one if not. Tapping a payment checkbox switches payType and moves the selection. The
 * top-up button either sends the order straight to the presenter or, for wallet payment, first
 * collects the payment password in a dialog that checks the balance.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.presenter.TopUpPresenter;

import unnamed.AppComponent;
import unnamed.DaggerTopUpComponent;
import unnamed.LogUtils;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;
import unnamed.TopUpContract;
import unnamed.UiUtils;

public class TopUpActivity extends BaseActivity<TopUpPresenter> implements TopUpContract.TopUpView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_we_chat_pay)
    CheckBox cbWeChatPay;
    @BindView(R.id.cb_unionpay)
    CheckBox cbUnionpay;
    @BindView(R.id.cb_wallet_pay)
    CheckBox cbWalletPay;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.asset_tv_money)
    TextView assetTvMoney;

    /**
     * Currently chosen payment box. It starts as cbWeChatPay to match the initial payType, and
     * onClick re-enables and unchecks it when a different box is tapped.
     */
    private CheckBox selectedCheckBox;
    /**
     * Holds -1 when the intent carries no "deposit_id" extra; it is passed unchanged to
     * submitOrder.
     */
    private int depositId;
    /**
     * Shown in assetTvMoney; the top-up click reads the amount back from that view, not from this
     * field.
     */
    private String cashDeposit;
    /**
     * Payment type sent to the presenter; "wallet_pay" is the only value that goes through the
     * password dialog.
     */
    private String payType = "wechat_pay";
    private PayPasswordDialog payPasswordDialog;
    /**
     * Wallet balance as text, parsed with Double.valueOf when the password is entered. Until
     * showAmount runs it is "0.0", so any positive amount such as "99" is refused with the balance
     * toast.
     */
    private String balance = "0.0";
    /**
     * Stays false until showAmount reports otherwise, so wallet payment prompts for a password
     * first.
     */
    private boolean payPasswordSet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopUpComponent.builder()
                .bindAppComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_top_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.share_car_wash_deposit_top_up));
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing.
        depositId = intent.getIntExtra("deposit_id", -1);
        cashDeposit = intent.getStringExtra("cash_deposit");
        assetTvMoney.setText(cashDeposit);
        // Must agree with the default payType "wechat_pay", because the first payment click
        // re-enables and unchecks this box.
        selectedCheckBox = cbWeChatPay;

        /*查看余额*/
        mPresenter.loadAmountMoney(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFailure() {
        killMyself();
    }

    @Override
    public void showAmount(AmountMoneyBean amountMoney) {
        // Stored as text and compared later as a double against the entered amount.
        balance = String.valueOf(amountMoney.getAssets());
        payPasswordSet = amountMoney.isPayPasswordSetting();

        // Asks the user to set a password as soon as the balance shows that none exists.
        if (!payPasswordSet) {
            promptSetPayPassword();
        }
    }

    /**
     * 是否设置支付密码
     */
    public void promptSetPayPassword() {
        showSetPayPasswordDialog();
    }

    /**
     * 设置支付密码
     */
    private void showSetPayPasswordDialog() {
        // Confirming opens SettingTradePWDActivity. Cancelling finishes this screen, since wallet
        // payment cannot go on without a password.
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.warm_prompt))
            .setMessage(getString(R.string.warm_prompt_content))
            .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UiUtils.startActivity(SettingTradePWDActivity.class);
                }
            })
            .setNegativeButton(getString(R.string.pickerview_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    killMyself();
                    dialog.dismiss();
                }
            })
            .create()
            .show();
    }

    @Override
    public void showToastMessage(String message) {
        UiUtils.showToast(this, message);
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
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showEmpty() {}

    @OnClick({R.id.cb_alipay, R.id.cb_we_chat_pay, R.id.cb_unionpay, R.id.cb_wallet_pay,
        R.id.tv_cash_pledge, R.id.tv_top_up})
    public void onClick(View view) {
        // Each payment case disables the tapped box, sets payType, re-enables and unchecks the
        // previous box, and then records the new one. Example: with WeChat selected, tapping
        // Alipay disables cbAlipay, sets "ali_pay", and frees and unchecks cbWeChatPay.
        switch (view.getId()) {
            case R.id.cb_alipay:
                cbAlipay.setEnabled(false);
                payType = "ali_pay";
                selectedCheckBox.setEnabled(true);
                selectedCheckBox.setChecked(false);
                selectedCheckBox = cbAlipay;
                break;
            case R.id.cb_wallet_pay:
                cbWalletPay.setEnabled(false);
                payType = "wallet_pay";
                selectedCheckBox.setEnabled(true);
                selectedCheckBox.setChecked(false);
                selectedCheckBox = cbWalletPay;
                break;
            case R.id.cb_we_chat_pay:
                cbWeChatPay.setEnabled(false);
                payType = "wechat_pay";
                selectedCheckBox.setEnabled(true);
                selectedCheckBox.setChecked(false);
                selectedCheckBox = cbWeChatPay;
                break;
            case R.id.tv_cash_pledge:
                // Opens QuestionActivity with the deposit explanation text as its "features"
                // extra.
                Intent intent = new Intent(this, QuestionActivity.class);
                intent.putExtra("features", getString(R.string.deposit_text));
                startActivity(intent);
                break;
            case R.id.tv_top_up:
                // The amount is the deposit text set from the "cash_deposit" extra in initData.
                String money = assetTvMoney.getText().toString();
                // Only wallet payment needs a password; the other types submit with a null
                // password.
                if (payType.equals("wallet_pay")) {
                    showPayPasswordDialog(money);
                } else {
                    mPresenter.submitOrder(this, depositId, payType, null);
                }
                break;
        }
    }

    /**
     * 弹出交易密码的输入框
     */
    private void showPayPasswordDialog(String money) {
        // Checked again here because showAmount may not have arrived, or the user may have
        // dismissed the earlier prompt.
        if (!payPasswordSet) {
            promptSetPayPassword();
            return;
        }

        payPasswordDialog = new PayPasswordDialog(this);
        // The failed-password count is stored per user under "error_pwd_number" plus the saved
        // "user_id". It reads -1 when nothing is stored, and then no error line is shown. Example:
        // a stored 2 shows Label_input_erro formatted with "2".
        int errorCount = SpUtils.getInt(this,
            "error_pwd_number" + SpUtils.getString(this, "user_id", ""), -1);
        if (errorCount >= 0) {
            payPasswordDialog.showError(String.format(getString(R.string.Label_input_erro),
                String.valueOf(errorCount)));
        }
        payPasswordDialog.setMoney(money);
        // The fee line of the dialog shows the remaining wallet balance.
        payPasswordDialog.setFee(String.format(getString(R.string.remaining), balance));
        payPasswordDialog.setPasswordListener(
            new PayPasswordDialog.OnPasswordCompleteListener() {
                @Override
                public void onPasswordComplete(String paymentPassword) {
                    // Both values are parsed as doubles. Example: balance "50.0" with money "30"
                    // submits a "wallet_pay" order with the password, while money "80" shows the
                    // insufficient-balance toast. The dialog closes on either path.
                    if (Double.valueOf(balance) >= Double.valueOf(money)) {
                        mPresenter.submitOrder(TopUpActivity.this, depositId, "wallet_pay", paymentPassword);
                        payPasswordDialog.dismiss();
                    } else {
                        UiUtils.showToast(TopUpActivity.this, getString(R.string.Label_balance));
                        payPasswordDialog.dismiss();
                    }
                }
            }
        );
        // Clears any earlier input so each opening starts with an empty password.
        payPasswordDialog.clearPassword();
        payPasswordDialog.show();
    }
}
