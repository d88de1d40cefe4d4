/*
 * Runs a screen that withdraws wallet balance or, when the launching intent's "type" extra is 1,
 * refunds a deposit whose amount arrives fixed in the intent. initData sets the mode and asks the
 * presenter for the bound accounts and, in withdrawal mode, for the balance. The presenter answers
 * through the view callbacks, which fill a bank-card slot, an Alipay slot and the balance string.
 * The chooser dialog copies one slot into the select fields, and the confirm button checks the
 * amount and opens a password dialog. A completed password goes to the presenter's withdraw call,
 * and showSuccess then opens the result screen and closes this one.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.presenter.WithdrawalPresenter;
import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;
import com.alletor.mvp.ui.activity.me.MyBankCardActivity;

import unnamed.AppComponent;
import unnamed.BankAccountContract;
import unnamed.DaggerWithdrawalActivityComponent;
import unnamed.LogUtils;
import unnamed.MoneyFormats;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * 提现、退保证金页面
 */

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements BankAccountContract.BankAccountView {
    private String input_money = "0";
    @BindView(R.id.et_tixian_input_money)
    EditText etTixianInputMoney;
    @BindView(R.id.iv_get_money)
    ImageView ivGetMoney;
    @BindView(R.id.tv_data)
    TextView tvData;
    private PayPasswordDialog mPayPasswordDialog;
    /**
     * Which slot the chooser marks and copies on confirm: "union_pay" for the bank card, "ali_pay"
     * for Alipay. It keeps its value from one opening of the chooser to the next.
     */
    private String checkedAccountType = "union_pay";
    /**
     * Ids of the bank-card and Alipay slots. Each stays -1 until the presenter or a picker screen
     * supplies an account for that slot.
     */
    private int unionPayId = -1;
    private int aliPayId = -1;
    /**
     * Id sent to checkWithdrawInput and withdraw. It stays -1 until the chooser is confirmed, and
     * the confirm button will not go on while it is -1.
     */
    private int selectId = -1;

    /**
     * Account text and holder name for each slot, copied into selectAccount and selectName on
     * confirm. The select pair feeds the tvData label and the result screen.
     */
    private String aliPayAccount;
    private String unionPayAccount;
    private String aliPayName;
    private String unionPayName;
    private String selectName;
    private String selectAccount;

    /**
     * Whether each slot holds an account. They decide which row the chooser marks when it opens,
     * and confirming sets the chosen slot true and the other false.
     */
    private boolean isBindingAliPay;
    private boolean isBindingUnionPay;
    /**
     * 1 means deposit refund and any other value (default -1) means withdrawal. It is read from
     * the intent and passed on to the presenter, the record screen and the result screen.
     */
    private int cashType;
    /**
     * Account rows inside the chooser, assigned each time it is built. onActivityResult writes
     * into them after a picker screen returns.
     */
    private TextView unionPayData;
    private TextView aliPayData;
    @BindView(R.id.tv_tixian_allow_button)
    TextView tvTixianAllowButton;
    /**
     * Read from the intent only in refund mode. In withdrawal mode it keeps the int default 0 when
     * it is passed to withdraw.
     */
    private int depositId;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_wallet_remain)
    TextView tvWalletRemain;
    @BindView(R.id.tv_washBalance)
    TextView tvWashBalance;
    //洗钱余额
    private String balance = "0.00";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawalActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setBankAccountView(this)
                .build()
                .inject(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        cashType = intent.getIntExtra("type", -1);
        if (cashType == 1) {
            depositId = intent.getIntExtra("deposit_id", -1);
            toolbarTitle.setText(getString(R.string.refund));
            tv.setText(getString(R.string.return_deposit));
            tvMoney.setText(getString(R.string.return_deposit_amount));
            tvTixianAllowButton.setText(getString(R.string.confirmed_return_deposit));
            // The caller fixes the refund amount, so the field is filled and locked. The balance,
            // its label and the get-all link are hidden with INVISIBLE, which keeps their space in
            // the layout.
            etTixianInputMoney.setText(intent.getStringExtra("money"));
            etTixianInputMoney.setEnabled(false);
            tvWalletRemain.setVisibility(View.INVISIBLE);
            tvWashBalance.setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_withdrawal_get_all).setVisibility(View.INVISIBLE);
        } else {
            toolbarTitle.setText(getString(R.string.Label_get_cash_money));
            tv.setText(getString(R.string.Label_get_cash_money_to));
            // The balance arrives later through showBalance; until then balance stays "0.00".
            mPresenter.loadAccountInfo(this);

        }

        // The right toolbar slot becomes an icon-only history button. Its click opens the record
        // list for the same mode.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("");
        Drawable historyIcon = getResources().getDrawable(R.drawable.chechong_map_lishi);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(historyIcon, null, null, null);
        tvRight.setCompoundDrawablePadding(4);
        // Runs in both modes. Results arrive in showBindAccount for the Alipay slot and in
        // showUnbindAccount for the bank-card slot.
        mPresenter.loadBindAccounts();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // WithdrawalActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ic_get_money, R.id.tv_withdrawal_get_all, R.id.tv_right, R.id.tv_tixian_allow_button})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_get_money:
                showPayChooseDialog();
                break;
            // A balance of "723.50" puts "500.0" in the field, while "120.00" is copied unchanged.
            // In refund mode this link is hidden.
            case R.id.tv_withdrawal_get_all:
                //将余额填入输入框，最多500
                if (Double.valueOf(balance) > 500) {
                    etTixianInputMoney.setText(String.valueOf(500.0));
                } else {
                    etTixianInputMoney.setText(balance);
                }
                break;
            case R.id.tv_tixian_allow_button:
                // Checks run in this order: empty text, unparsable text, no confirmed account,
                // amount above 500, then the presenter's checkWithdrawInput. For example, "600"
                // with no account chosen stops at the account message. "600" with an account stops
                // at the limit message. The password dialog opens only when every check passes.
                String moneyString = etTixianInputMoney.getText().toString().trim();
                if (TextUtils.isEmpty(moneyString)) {
                    showMessage(getString(R.string.Label_please_input_withdrawal_amount));
                    return;
                }
                double amount;
                try {
                    amount = Double.valueOf(moneyString);
                } catch (NumberFormatException e) {
                    // Text such as a lone decimal point is no amount.
                    showMessage(getString(R.string.Label_please_input_withdrawal_amount));
                    return;
                }

                if (selectId == -1) {
                    showMessage(getString(R.string.select_refund_account));
                } else if (amount > 500) {
                    showMessage(getString(R.string.Label_exceeding_withdrawal_limit));
                } else if (mPresenter.checkWithdrawInput(this,selectId, amount)) {
                    showWithdrawDialog(amount);
                }

                break;
            case R.id.tv_right:
                // The record screen reads the same "type" extra, so it lists refunds in refund
                // mode and withdrawals otherwise.
                Intent intent = new Intent(this, WithdrawalRecordActivity.class);
                intent.putExtra("type", cashType);
                launchActivity(intent);
                break;

        }


    }

    /**
     * Builds a new password dialog on each confirm and stores it in mPayPasswordDialog, where
     * showEmpty later reaches it. The listener captures amount, so withdraw receives the value
     * checked in onClick even if the field changes while the dialog is open.
     */
    private void showWithdrawDialog(final double amount) {
        mPayPasswordDialog = new PayPasswordDialog(this);
        // The stored count of wrong password entries is kept per user, under "error_pwd_number"
        // plus the saved user id. The -1 default means no count is stored and no error line
        // appears. A value of 0 or more is shown through Label_input_erro.
        int errorCount = SpUtils.getInt(this, "error_pwd_number" + SpUtils.getString(this, "user_id", ""), -1);
        if (errorCount >= 0) {
            mPayPasswordDialog.showError(String.format(getString(R.string.Label_input_erro), String.valueOf(errorCount)));
        }
        // String.valueOf on the parsed double shows its double form, so typing "12" displays
        // "12.0".
        mPayPasswordDialog.setMoney(String.valueOf(amount));
        if (cashType == 1) {
            mPayPasswordDialog.setPayMoney(getString(R.string.return_deposit_amount));
            mPayPasswordDialog.hideFee();
        } else {
            mPayPasswordDialog.setPayMoney(getString(R.string.withdrawal_amount));
            // In withdrawal mode the fee line shows the formatted balance from showBalance, not a
            // fee.
            mPayPasswordDialog.setFee(String.format(getString(R.string.remaining), balance));
        }
        mPayPasswordDialog.setPasswordListener(new PayPasswordDialog.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String pwd) {
                // depositId only carries a real value in refund mode. The dialog closes as soon as
                // the request is handed to the presenter, and success comes back through
                // showSuccess.
                mPresenter.withdraw(WithdrawalActivity.this, depositId, selectId, amount, pwd, cashType);
                mPayPasswordDialog.dismiss();

            }
        });
        mPayPasswordDialog.clearPassword();
        mPayPasswordDialog.show();

    }

    @Override
    public void showMessage(String msg) {
        UiUtils.showToast(this, msg);
    }

    @Override
    public void showEmpty() {
        // Clears the error line of the password dialog most recently built by showWithdrawDialog.
        mPayPasswordDialog.hideError();
    }

    @Override
    public void showBalance(AmountMoneyBean bean) {
        // Formats the presenter's balance with MoneyFormats.DECIMAL_FORMAT. The get-all link and
        // the password dialog's fee line read this string later.
        balance = MoneyFormats.DECIMAL_FORMAT.format(bean.getBalance());
        tvWashBalance.setText(balance);
    }

    @Override
    public void showBindAccount(BinDingAccountBean bean) {
        // Fills the Alipay slot and marks it bound. What is selected does not change until the
        // chooser is confirmed.
        aliPayId = bean.getId();
        aliPayAccount = bean.getAccount();
        aliPayName = bean.getName();
        isBindingAliPay = true;
    }

    @Override
    public void hideLoading() {
        // Clears the Alipay bound flag, so the next chooser opening does not default to Alipay
        // unless showBindAccount sets the flag again.
        isBindingAliPay = false;

    }

    @Override
    public void showUnbindAccount(BinDingAccountBean bean) {
        // Fills the bank-card slot and marks it bound. When both slots are bound, the chooser
        // opens on the bank card.
        unionPayId = bean.getId();
        unionPayAccount = bean.getAccount();
        unionPayName = bean.getName();
        isBindingUnionPay = true;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void showPayChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_choose, null);
        ImageView dialog_choose_dismiss = view.findViewById(R.id.dialog_choose_dismiss);

        TextView payType_unionPay;

        TextView payType_aliPay;

        View inc_bank_card = view.findViewById(R.id.inc_bank_card);
        View inc_ali_pay = view.findViewById(R.id.inc_ali_pay);

        payType_unionPay = inc_bank_card.findViewById(R.id.tv);
        Drawable bankDrawable = getResources().getDrawable(R.drawable.bag_chongzhi_yinlian);
        payType_unionPay.setCompoundDrawablesWithIntrinsicBounds(bankDrawable, null, null, null);
        payType_unionPay.setCompoundDrawablePadding(4);
        payType_aliPay = inc_ali_pay.findViewById(R.id.tv);
        Drawable aliDrawable = getResources().getDrawable(R.drawable.bag_chongzhi_zhifubao);
        payType_aliPay.setCompoundDrawablesWithIntrinsicBounds(aliDrawable, null, null, null);
        payType_aliPay.setCompoundDrawablePadding(4);
        unionPayData = inc_bank_card.findViewById(R.id.tv_data);
        aliPayData = inc_ali_pay.findViewById(R.id.tv_data);

        final ImageView unionPay_mark = inc_bank_card.findViewById(R.id.asset_next);
        final ImageView aliPay_mark = inc_ali_pay.findViewById(R.id.asset_next);

        payType_unionPay.setText(getString(R.string.Label_bank_card));
        payType_aliPay.setText(getString(R.string.Label_alia));

        TextView tv_choose_confirm = view.findViewById(R.id.tv_choose_confirm);


        // The bank card is marked by default when it is bound, and Alipay only when Alipay is
        // bound and the bank card is not. With neither bound, no row is marked and
        // checkedAccountType keeps its earlier value.
        unionPayData.setText(unionPayAccount);
        if (isBindingUnionPay) {
            unionPay_mark.setBackground(UiUtils.getDrawable(this, R.drawable.bag_tixian_gou));
            checkedAccountType = "union_pay";
        }
        aliPayData.setText(aliPayAccount);
        if (isBindingAliPay && !isBindingUnionPay) {
            checkedAccountType = "ali_pay";
            aliPay_mark.setBackground(UiUtils.getDrawable(this, R.drawable.bag_tixian_gou));
        }
        // The custom view is set on the window after show(). AlertDialog installs its own layout
        // while showing and would replace content set earlier.
        final Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        dialog_choose_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        inc_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedAccountType = "union_pay";
                unionPay_mark.setBackground(UiUtils.getDrawable(WithdrawalActivity.this, R.drawable.bag_tixian_gou));
                aliPay_mark.setBackground(UiUtils.getDrawable(WithdrawalActivity.this, R.drawable.bag_list_next));
                // Request code 11003 routes the returned bank card into the bank slot in
                // onActivityResult.
                Intent intent = new Intent(WithdrawalActivity.this, MyBankCardActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 11003);


            }
        });

        inc_ali_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedAccountType = "ali_pay";
                aliPay_mark.setBackground(UiUtils.getDrawable(WithdrawalActivity.this, R.drawable.bag_tixian_gou));
                unionPay_mark.setBackground(UiUtils.getDrawable(WithdrawalActivity.this, R.drawable.bag_list_next));


                // Request code 11004 routes the returned Alipay account into the Alipay slot in
                // onActivityResult.
                Intent intent = new Intent(WithdrawalActivity.this, BindingAliPayActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 11004);


            }
        });

        tv_choose_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming also rewrites the bound flags, so the next opening marks the same
                // row. The chosen slot's id can still be -1 if it never got an account, and
                // onClick then stops at the account message.
                if (checkedAccountType.equals("union_pay")) {
                    isBindingUnionPay = true;
                    isBindingAliPay = false;
                    selectId = unionPayId;
                    selectName = unionPayName;
                    selectAccount = unionPayAccount;
                } else if (checkedAccountType.equals("ali_pay")) {
                    isBindingUnionPay = false;
                    isBindingAliPay = true;
                    selectName = aliPayName;
                    selectId = aliPayId;
                    selectAccount = aliPayAccount;
                }

                if (!TextUtils.isEmpty(selectName)&&!TextUtils.isEmpty(selectAccount)){
                    // Shows the holder name with the last four characters of the account; for
                    // example, account "1234567890" gives "7890". An empty name or account clears
                    // the label instead.
                    tvData.setText(String.format(getString(R.string.binding_account),selectName,selectAccount.substring(selectAccount.length()-4,selectAccount.length())));
                }else {
                    tvData.setText("");
                }


                dialog.dismiss();
            }
        });

    }


    @Override
    public void showSuccess() {
        // Hands the result screen the amount and the displayed account text, then closes this
        // screen via killMyself().
        Intent intent = new Intent(this, ShowResultActivity.class);
        // The account extra is the name and last four characters shown in tvData. The money extra
        // is the text still in the input field.
        intent.putExtra("type",cashType);
        intent.putExtra("money",etTixianInputMoney.getText().toString().trim());
        intent.putExtra("account",tvData.getText().toString().trim());
        intent.putExtra("binding_name",selectName);
        launchActivity(intent);
        killMyself();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent there is nothing to read, so no slot changes.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Only the slot and its row text change here; selectId follows
        // when the chooser is confirmed.
        if (requestCode == 11003 && resultCode == RESULT_OK) {
            // Keys are the ones the picker screens put in their result. A missing int key reads as
            // 0 through Bundle.getInt.
            unionPayAccount = bundle.getString("bank_cad_result");
            unionPayId = bundle.getInt("bank_cad_id");
            unionPayName = bundle.getString("bank_cad_name");
            // unionPayData is set here because the picker was opened from the chooser, which
            // assigns this field.
            unionPayData.setText(unionPayAccount);
        } else if (requestCode == 11004 && resultCode == RESULT_OK) {
            aliPayAccount = bundle.getString("ali_apy_result");
            aliPayId = bundle.getInt("ali_apy_id");
            aliPayName = bundle.getString("ali_apy_name");
            aliPayData.setText(aliPayAccount);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }
}
