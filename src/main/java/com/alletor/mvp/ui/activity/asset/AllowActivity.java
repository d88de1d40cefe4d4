/*
 * Wallet screen: shows the balance, lets the user pick one of four preset amounts and a pay
 * method, and starts recharge or withdrawal through the presenter. The amount boxes act as a
 * single choice: selectedBox is the picked box, kept checked and disabled, and each click moves
 * that state to the clicked box. The pay choice is held in payType. Each onResume asks the
 * presenter for the balance. showAmount stores the formatted text in balance, which gotoWithdrawal
 * compares to decide whether withdrawal may open, and it prompts for a trade password while none
 * is set.
 */
package com.alletor.mvp.ui.activity.asset;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.presenter.AllowPresenter;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;

import unnamed.AppComponent;
import unnamed.DaggerAllowComponent;
import unnamed.LogUtils;
import unnamed.MoneyFormats;
import unnamed.UiUtils;
import unnamed.AllowContract;

public class AllowActivity extends BaseActivity<AllowPresenter> implements AllowContract.AllowView {

    @BindView(R.id.asset_tv_money)
    TextView assetTvMoney;
    @BindView(R.id.box1)
    CheckBox box1;
    @BindView(R.id.box2)
    CheckBox box2;
    @BindView(R.id.box3)
    CheckBox box3;
    @BindView(R.id.box4)
    CheckBox box4;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_we_chat_pay)
    CheckBox cbWeChatPay;
    @BindView(R.id.cb_unionpay)
    CheckBox cbUnionpay;
    @BindView(R.id.tv_yue_tixian)
    TextView tvYueTixian;
    @BindView(R.id.tv_yue_chonzhi)
    TextView tvYueChonzhi;
    //上次选择的pos
    private CheckBox selectedBox;

    /**
     * Holds the last password prompt so showSettingPwdDialog can tell whether one is still open.
     */
    public Dialog dialog;
    /**
     * Request value sent with createPayOrder; the two pay boxes switch it between their two
     * values.
     */
    private String payType = "wechat_pay";
    /**
     * gotoWithdrawal compares this as text, so it must equal what showAmount produces for a zero
     * balance.
     */
    private String balance = "0.00";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllowComponent.builder().setAppComponent(appComponent).setAllowView(this).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始默认选第一个价格
        box1.setChecked(true);
        // Starts the single-choice rule. box1 is checked, disabled so it cannot be clicked off,
        // and recorded as the previous pick for the first click to undo.
        box1.setEnabled(false);
        selectedBox = box1;
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_allow;
    }

    @OnClick({R.id.box1, R.id.box2, R.id.box3, R.id.box4, R.id.cb_alipay, R.id.cb_we_chat_pay
            , R.id.cb_unionpay, R.id.tv_yue_chonzhi, R.id.tv_yue_tixian, R.id.tv_allow_issue})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // A disabled box gets no clicks, so the clicked box is never selectedBox itself. The
            // box toggles its own checked state on click. This branch disables it and gives it the
            // theme color, then re-enables, recolors and unchecks the previous pick before
            // recording the new one.
            case R.id.box1:
                box1.setEnabled(false);
                selectedBox.setEnabled(true);
                selectedBox.setTextColor(UiUtils.getColor(this, R.color.bagMoneyColor));
                box1.setTextColor(UiUtils.getColor(this, R.color.colorTheme));
                selectedBox.setChecked(false);
                selectedBox = box1;
                break;
            case R.id.box2:
                box2.setEnabled(false);
                selectedBox.setEnabled(true);
                selectedBox.setTextColor(UiUtils.getColor(this, R.color.bagMoneyColor));
                box2.setTextColor(UiUtils.getColor(this, R.color.colorTheme));
                selectedBox.setChecked(false);
                selectedBox = box2;
                break;
            case R.id.box3:
                box3.setEnabled(false);
                selectedBox.setEnabled(true);
                selectedBox.setTextColor(UiUtils.getColor(this, R.color.bagMoneyColor));
                box3.setTextColor(UiUtils.getColor(this, R.color.colorTheme));
                selectedBox.setChecked(false);
                selectedBox = box3;
                break;
            case R.id.box4:
                box4.setEnabled(false);
                selectedBox.setEnabled(true);
                selectedBox.setTextColor(UiUtils.getColor(this, R.color.bagMoneyColor));
                box4.setTextColor(UiUtils.getColor(this, R.color.colorTheme));
                selectedBox.setChecked(false);
                selectedBox = box4;
                break;
            // Follows the box rule for the two pay boxes: the chosen one is disabled so it stays
            // checked, and the other is unchecked and made clickable again.
            case R.id.cb_alipay:
                payType = "ali_pay";
                cbWeChatPay.setChecked(false);
                cbWeChatPay.setEnabled(true);
                cbAlipay.setEnabled(false);
                break;
            case R.id.cb_we_chat_pay:
                payType = "wechat_pay";
                cbWeChatPay.setEnabled(false);
                cbAlipay.setEnabled(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.tv_allow_issue:
                Intent intent = new Intent(this, QuestionActivity.class);
                intent.putExtra("features", getString(R.string.Label_my_wallet));
                startActivity(intent);
                break;
            case R.id.tv_yue_chonzhi:
                // The amount is the selected box's label cut at the currency string. A label of 50
                // followed by that string gives the text 50 and the value 50.0. A label whose
                // leading part is not a number makes Double.valueOf throw NumberFormatException.
                mPresenter.createPayOrder(this, Double.valueOf(selectedBox.getText().toString().split(getString(R.string.yuan))[0]), payType);
                break;
            case R.id.tv_yue_tixian:
                // Hands the request to the presenter with no check here.
                mPresenter.submitWithdraw(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a short toast through Toast directly, while showMessage goes through UiUtils and also
     * logs.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showSettingPwdDialog() {
        // A prompt still open from an earlier load is not shown twice.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Sure dismisses the prompt and opens the trade password setting screen; cancel finishes
        // this activity.
        dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.warm_prompt))
                .setMessage(getString(R.string.warm_prompt_content))
                .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UiUtils.startActivity(SettingTradePWDActivity.class);
                    }
                }).setNegativeButton(getString(R.string.pickerview_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        killMyself();
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Public wrapper around showSettingPwdDialog, which skips the prompt if one is already
     * showing.
     */
    public void promptSetTradePwd() {
        showSettingPwdDialog();
    }

    @Override
    public void gotoWithdrawal() {
        // Compared as text. Before the first showAmount the default "0.00" blocks withdrawal.
        if ("0.00".equals(balance)) {
            Toast.makeText(this, getString(R.string.Label_balance), Toast.LENGTH_LONG).show();
        } else {
            UiUtils.startActivity(WithdrawalActivity.class);
        }
    }


    @Override
    public void showAmount(AmountMoneyBean amountMoneyBean) {
        // The prompt is shown again on every showAmount call while no pay password is set.
        if (!amountMoneyBean.isPayPasswordSetting()) {
            promptSetTradePwd();
        }
        // Formatted once and reused: the same text is displayed and kept for the zero check in
        // gotoWithdrawal.
        balance = MoneyFormats.DECIMAL_FORMAT.format(amountMoneyBean.getBalance());
        assetTvMoney.setText(balance);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance each time the screen returns, including after the password screen
        // opened from the prompt.
        mPresenter.loadAmountMoney(this);
    }

}
