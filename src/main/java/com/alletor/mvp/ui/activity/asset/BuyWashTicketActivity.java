/*
 * Lets the user pick how many wash tickets to buy and pay for them from the wallet balance.
 * initData asks the presenter for the ticket list and the balance. showWashTickets then sets the
 * unit price, ticket id and promotion rules from the first ticket, and showBalance stores the
 * balance and whether a payment password exists. The plus and minus buttons change ticketCount and
 * recompute payMoney through updateTotal, and the confirm button opens the password dialog with
 * that amount. While no payment password is known, a prompt offering the password setup screen is
 * shown instead of the pay dialog.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.WashCarTicketBean;
import com.alletor.mvp.presenter.BuyWashTicketPresenter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerBuyWashTicketComponent;
import unnamed.LogUtils;
import unnamed.MoneyFormats;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;
import unnamed.UiUtils;
import unnamed.WashCarTicketContract;

public class BuyWashTicketActivity extends BaseActivity<BuyWashTicketPresenter> implements WashCarTicketContract.WashCarTicketView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.affirm_bt)
    TextView affirmBt;
    @BindView(R.id.tv_special_offer)
    TextView tvSpecialOffer;

    /**
     * Quantity being bought; it starts at 1 and the minus button never takes it below 1.
     */
    private int ticketCount = 1;
    private PayPasswordDialog payDialog;
    /**
     * Wallet balance as text from showBalance; it is parsed with Double.valueOf only when a
     * password is entered, and stays "0" until the balance arrives.
     */
    private String balance = "0";
    /**
     * This is the amount the pay dialog charges. It holds the discounted total when a promotion
     * rule applies. The default "10" matches unitPrice until showWashTickets replaces both.
     */
    private String payMoney = "10";
    /**
     * Id of the first ticket from showWashTickets, sent with each purchase.
     */
    private int ticketId;
    /**
     * Price of one ticket, which updateTotal multiplies by ticketCount.
     */
    private double unitPrice = 10;
    /**
     * Null until showWashTickets runs; while null, updateTotal applies no discount.
     */
    private List<WashCarTicketBean.PromotionsRuleEntity> promotionRules;
    /**
     * False until showBalance reports a password, so a confirm tap before the balance loads shows
     * the setup prompt.
     */
    private boolean payPasswordSet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyWashTicketComponent.builder()
                .setAppComponent(appComponent)
                .setWashCarTicketView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_wash_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.Label_buy_wash_ticket));
        affirmBt.setText(getString(R.string.Label_commit));
        // The two requests answer through showWashTickets and showBalance, in whatever order they
        // complete.
        mPresenter.loadWashTickets(this);
        mPresenter.loadBalance(this);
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
        // Fills the @BindView fields and hooks the @OnClick handler through the generated binding
        // class.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.affirm_bt, R.id.iv_add, R.id.iv_decude})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm_bt:
                // Passes the current payMoney, which already holds any discount worked out by
                // updateTotal.
                showPayDialog(payMoney);
                break;
            case R.id.iv_add:
                ticketCount += 1;
                updateTotal();
                break;
            case R.id.iv_decude:
                // At a count of 1 a minus tap does nothing, so the count never reaches zero.
                if (ticketCount > 1) {
                    ticketCount -= 1;
                    updateTotal();
                }
                break;
        }
    }

    /**
     * Recomputes the amount for the current count. Every rule whose count threshold is met
     * overwrites payMoney in list order, so the last matching rule wins. Example: price 10, count
     * 3, rules (2, 0.9) then (3, 0.8): the total 30 becomes 27, then 24, and 24 is shown as the
     * discounted sum.
     */
    private void updateTotal() {
        tvNum.setText(String.valueOf(ticketCount));
        payMoney = MoneyFormats.DECIMAL_FORMAT.format(ticketCount * unitPrice);
        tvTotalMoney.setText(String.format(getString(R.string.format_yuan), payMoney));
        // Without rules, payMoney stays at the plain total and the discount text keeps its
        // previous value.
        if (promotionRules == null) return;
        // 满足数量条件的优惠规则决定折后金额
        for (WashCarTicketBean.PromotionsRuleEntity rule : promotionRules) {
            if (ticketCount >= rule.getCount()) {
                payMoney = MoneyFormats.DECIMAL_FORMAT.format(ticketCount * unitPrice * rule.getDiscount());
            }
        }
        tvDiscountMoney.setText(String.format(getString(R.string.format_yuan), payMoney));
    }

    private void showPayDialog(final String amount) {
        // Without a payment password, only the setup prompt is shown and no pay dialog is built.
        if (!payPasswordSet) {
            ensurePayPasswordSet();
            return;
        }
        payDialog = new PayPasswordDialog(this);
        // Reads a per-user counter keyed by the stored user id. The default -1 means nothing was
        // saved, and any value of 0 or more is shown in the dialog as an error.
        int count = SpUtils.getInt(
                this,
                "error_pwd_number" + SpUtils.getString(
                        this,
                        "user_id",
                        ""),
                -1);
        if (count >= 0) {
            payDialog.showError(String.format(getString(R.string.Label_input_erro), String.valueOf(count)));
        }
        payDialog.setMoney(amount);
        payDialog.setFee(String.format(getString(R.string.remaining), balance));
        payDialog.setPasswordListener(new PayPasswordDialog.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String paymentPassword) {
                // Compares the balance known when the password is completed with the amount
                // captured at open time. The purchase is sent only when the balance covers it;
                // otherwise a toast is shown. The dialog closes in both cases.
                if (Double.valueOf(balance) >= Double.valueOf(amount)) {
                    mPresenter.buyWashTicket(BuyWashTicketActivity.this,
                            ticketId,
                            ticketCount,
                            "wallet_pay",
                            paymentPassword);
                    payDialog.dismiss();
                } else {
                    UiUtils.showToast(BuyWashTicketActivity.this, getString(R.string.Label_balance));
                    payDialog.dismiss();
                }
            }
        });
        // Clears leftover digits so each opening starts with an empty entry.
        payDialog.clearPassword();
        payDialog.show();
    }

    private void showSetTradePwdDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.warm_prompt))
                .setMessage(getString(R.string.warm_prompt_content))
                .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UiUtils.startActivity(SettingTradePWDActivity.class);
                    }
                }).setNegativeButton(getString(R.string.pickerview_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling closes this screen as well as the prompt.
                                killMyself();
                                dialog.dismiss();
                            }
                        }).create();
        dialog.show();
    }

    @Override
    public void finishPayment() {
        killMyself();
    }

    @Override
    public void showWashTickets(List<WashCarTicketBean> data) {
        // Only the first entry is used; an empty list makes get(0) throw.
        WashCarTicketBean washCarTicketBean = data.get(0);
        promotionRules = washCarTicketBean.getPromotionsRule();
        ticketId = washCarTicketBean.getId();
        tvSpecialOffer.setText(washCarTicketBean.getPromotions());
        unitPrice = washCarTicketBean.getPrice();
        // payMoney and both money texts start at one ticket's price and are recomputed on the next
        // plus or minus tap.
        payMoney = String.valueOf(unitPrice);
        tvTotalMoney.setText(MoneyFormats.DECIMAL_FORMAT.format(unitPrice));
        tvDiscountMoney.setText(MoneyFormats.DECIMAL_FORMAT.format(unitPrice));
    }

    @Override
    public void showBalance(AmountMoneyBean amountMoneyBean) {
        balance = String.valueOf(amountMoneyBean.getBalance());
        payPasswordSet = amountMoneyBean.isPayPasswordSetting();
        // Prompts as soon as the balance reports no password, before any tap on confirm.
        if (!payPasswordSet) {
            ensurePayPasswordSet();
        }
    }

    public void ensurePayPasswordSet() {
        showSetTradePwdDialog();
    }

    @Override
    public void showMessage2(String content) {

    }

    @Override
    public void clearPasswordError() {
        // payDialog exists only after showPayDialog has run with a password set.
        payDialog.hideError();
    }

    @Override
    public void showPayFailed() {

    }
}
