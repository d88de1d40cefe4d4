/*
 * Shows one bound bank card and removes it after the user confirms in a dialog. initData reads the
 * card from the intent and fills three text views. The unbind button opens the dialog, whose
 * confirm button asks the presenter to unbind the card by its id. showUnbindSuccess closes the
 * screen.
 */
package com.alletor.mvp.ui.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.presenter.UnbindBankCardPresenter;

import unnamed.AppComponent;
import unnamed.DaggerUnbindBankCardActivityComponent;
import unnamed.LogUtils;
import unnamed.UiUtils;
import unnamed.UnbindBankCardContract;

/**
 * 银行卡详情：展示 MyBankCardActivity 传来的银行卡 ("bank_bean")，确认后解除绑定
 */
public class UnbindBankCardActivity extends BaseActivity<UnbindBankCardPresenter> implements UnbindBankCardContract.UnbindBankCardView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_type_card)
    TextView tvTypeCard;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    /**
     * Kept from initData so the dialog's confirm button can send this card's id.
     */
    private BankMessageBean bankBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this view, then injects the
        // presenter that the dialog uses.
        DaggerUnbindBankCardActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setUnbindBankCardView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unbind_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.Label_bank_card));
        // The caller must pass a BankMessageBean under bank_bean; the getters below are called on
        // it directly.
        bankBean = (BankMessageBean) getIntent().getSerializableExtra("bank_bean");
        tvBankName.setText(bankBean.getName());
        // The holder name goes into tvTypeCard.
        tvTypeCard.setText(bankBean.getAccountName());
        tvCardNumber.setText(bankBean.getAccount());
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * MyBankCardActivity reloads its list on resume, so closing is enough.
     */
    @Override
    public void showUnbindSuccess() {
        killMyself();
    }

    @OnClick(R.id.tv_unbind)
    public void onClick(View view) {
        // Only tv_unbind is bound to this method, so every click opens the confirmation.
        showRemoveBindingDialog();
    }

    /**
     * 确认解除绑定
     */
    private void showRemoveBindingDialog() {
        // Inflated without a parent. Both buttons are looked up here, before the dialog shows,
        // because they belong to this view rather than to the dialog's own layout.
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_remove_binding, null);
        Button sure = view.findViewById(R.id.dialog_btn_sure);
        Button cancel = view.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Set after show(), or AlertDialog's own content would replace it.
        dialog.getWindow().setContentView(view);
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes as soon as unbindCard returns, without waiting for the
                // outcome; the activity is passed along with the card id.
                mPresenter.unbindCard(UnbindBankCardActivity.this, bankBean.getId());
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel only dismisses the dialog; nothing is sent.
                dialog.dismiss();
            }
        });
    }
}
