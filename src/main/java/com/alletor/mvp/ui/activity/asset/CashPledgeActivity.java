/*
 * Shows the user's deposit and routes its one action label to paying, refunding or viewing refund
 * progress. onResume asks the presenter for the deposits and the bound payout accounts, so
 * returning from another screen refreshes both. showDeposits copies the first deposit's ids, flags
 * and amount into fields and sets the label, while the account callbacks set bankBound and
 * alipayBound. A tap then chooses from those fields. It opens the refund record while refunding,
 * requests a refund when the deposit is paid and an account is bound, sends the user to account
 * binding when paid but nothing is bound, and opens top-up otherwise. showCouponState stores
 * whether a coupon is in use and opens the return-deposit dialog, whose confirm button leads to
 * withdrawal.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.model.entity.DepositListBean;
import com.alletor.mvp.presenter.CashPledgePresenter;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;

import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerCashPledgeComponent;
import unnamed.DepositContract;
import unnamed.LogUtils;
import unnamed.MoneyFormats;
import unnamed.UiUtils;

public class CashPledgeActivity extends BaseActivity<CashPledgePresenter> implements DepositContract.DepositView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_yajin_title)
    TextView tvYajinTitle;
    @BindView(R.id.tv_yajin_my_bag_money)
    TextView tvYajinMyBagMoney;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * These ids and flags are copied from the first deposit in showDeposits and read by onClick.
     */
    private int depositId;
    private boolean isPaid;
    /**
     * Formatted amount; it stays "0.00" until deposits load and is sent as an extra to top-up and
     * withdrawal.
     */
    private String depositAmount = "0.00";
    /**
     * Set by the account callbacks; a refund request needs at least one of the two to be true.
     */
    private boolean bankBound;
    private boolean alipayBound;
    private int refundId;
    private boolean isRefunding;
    /**
     * Chooses the hint and cancel text in the return-deposit dialog.
     */
    private boolean useCoupon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCashPledgeComponent.builder()
                .setAppComponent(appComponent)
                .setDepositView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash_pledge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.my_deposit));
        // The right toolbar view becomes an icon-only button leading to the refund record.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("");
        Drawable historyIcon = getResources().getDrawable(R.drawable.chechong_map_lishi);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(historyIcon, null, null, null);
        tvRight.setCompoundDrawablePadding(4);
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

    @Override
    public void showEmpty() {

    }

    public void showToast(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showAlipayBound(BinDingAccountBean binDingAccountBean) {
        // Only the flag is kept; the account details are not used here.
        alipayBound = true;
    }

    @Override
    public void hideAlipayBound() {
        alipayBound = false;
    }

    @Override
    public void showBankBound(BinDingAccountBean binDingAccountBean) {
        bankBound = true;
    }

    @Override
    public void hideBankBound() {
        bankBound = false;
    }

    @Override
    public void showDeposits(List<DepositListBean> deposits) {
        // Only the first deposit is shown; an empty list makes get(0) throw.
        DepositListBean depositListBean = deposits.get(0);
        depositId = depositListBean.getId();
        refundId = depositListBean.getRefundId();
        isPaid = depositListBean.isPay();
        isRefunding = depositListBean.isRefunding();
        depositAmount = MoneyFormats.DECIMAL_FORMAT.format(depositListBean.getPrice());
        tvYajinTitle.setText(String.format(getString(R.string.share_car_wash_deposit_yuan), depositListBean.getName(), depositAmount));
        // Label rules: a refunding deposit takes precedence. Next, a paid type 1 deposit offers a
        // refund. Otherwise an unpaid or other-type deposit that is not the first gets the member
        // prepaid text, and a first one keeps the label from the layout.
        if (isRefunding) {
            tvYajinMyBagMoney.setText(getString(R.string.a_refund_of));
        } else {
            if (depositListBean.getType() == 1) {
                if (isPaid) {
                    tvYajinMyBagMoney.setText(getString(R.string.refund_deposit));
                } else {
                    if (!depositListBean.isFirst()) {
                        tvYajinMyBagMoney.setText(getString(R.string.member_prepaid_phone));
                    }
                }
            } else {
                if (!depositListBean.isFirst()) {
                    tvYajinMyBagMoney.setText(getString(R.string.member_prepaid_phone));
                }
            }
        }
    }

    @Override
    public void showCouponState(boolean useCoupon) {
        this.useCoupon = useCoupon;
        showReturnDepositDialog();
    }

    @OnClick({R.id.tv_yajin_my_bag_money, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yajin_my_bag_money:
                if (isRefunding) {
                    Intent intent = new Intent(this, WithdrawalRecordActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("refund_id", refundId);
                    launchActivity(intent);
                } else {
                    if (isPaid) {
                        if (bankBound || alipayBound) {
                            // The account flags come from the latest load in onResume.
                            mPresenter.refundDeposit(this, depositId);
                        } else {
                            showToast(getString(R.string.no_add));
                            // With no payout account bound, the user is sent to bind one instead
                            // of refunding.
                            UiUtils.startActivity(AccountNumberBindActivity.class);
                        }
                    } else {
                        // Unpaid: goes to top-up with the deposit id and the formatted amount.
                        Intent intent = new Intent(this, TopUpActivity.class);
                        intent.putExtra("deposit_id", depositId);
                        intent.putExtra("cash_deposit", depositAmount);
                        launchActivity(intent);
                    }
                }
                break;
            case R.id.tv_right:
                // Opens the same record screen as the refunding case, with whatever refundId has
                // loaded, which is 0 before any load.
                Intent intent = new Intent(this, WithdrawalRecordActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("refund_id", refundId);
                launchActivity(intent);
                break;
        }
    }

    private void showReturnDepositDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_return_deposit, null);
        TextView cancel_tv = contentView.findViewById(R.id.ic_cancel);
        TextView return_hint_tv = contentView.findViewById(R.id.tv_return_hint);
        TextView return_deposit_tv = contentView.findViewById(R.id.ic_return_deposit);
        if (useCoupon) {
            // With a coupon in use, the cancel button reads as "consider" rather than "cancel".
            return_hint_tv.setText(getString(R.string.return_deposit_coupon_hint));
            cancel_tv.setText(getString(R.string.consider));
        } else {
            SpannableString content = new SpannableString(getString(R.string.return_deposit_hint));
            // Colours the last four characters red. The hint string needs at least four
            // characters, or setSpan gets a negative start and throws.
            content.setSpan(new ForegroundColorSpan(UiUtils.getColor(this, R.color.red)), content.length() - 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return_hint_tv.setText(content);
            cancel_tv.setText(getString(R.string.cancel));
        }
        return_deposit_tv.setText(getString(R.string.refund_deposit));

        cancel_tv.setTextColor(UiUtils.getColor(this, R.color.pf_color_666666));
        cancel_tv.setBackground(UiUtils.getDrawable(this, R.drawable.bag_jieguo_button_default));

        final AlertDialog dialog = builder.create();
        dialog.show();
        // The content is set after show(), once the AlertDialog has installed its own layout; if
        // set earlier, that layout would replace this view.
        dialog.getWindow().setContentView(contentView);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return_deposit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashPledgeActivity.this, WithdrawalActivity.class);
                intent.putExtra("type", 1);
                // Confirming goes to withdrawal with type 1, the formatted amount and the deposit
                // id.
                intent.putExtra("money", depositAmount);
                intent.putExtra("deposit_id", depositId);
                launchActivity(intent);

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the flags reflect any account bound or payment made on
        // another screen.
        super.onResume();
        mPresenter.loadDeposits();
        mPresenter.loadBindingAccounts();
    }
}
