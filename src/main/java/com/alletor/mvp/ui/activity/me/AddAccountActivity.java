/*
 * A single form adds either an Ali pay account or a bank card, chosen by the int extra "type": 1
 * means Ali pay and 2 means bank card. initData relabels and limits the fields for that type and
 * hides the card number and mobile fields for Ali pay. The submit click sends two raw field texts
 * to submitAccount, or four to submitBankAccount. When the presenter calls finishBinding, the
 * screen closes.
 */
package com.alletor.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.AddAccountPresenter;

import unnamed.AppComponent;
import unnamed.DaggerAddAccountComponent;
import unnamed.LogUtils;
import unnamed.AddAccountContract;
import unnamed.UiUtils;

public class AddAccountActivity extends BaseActivity<AddAccountPresenter> implements AddAccountContract.AddAccountView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.et_account_card_number)
    EditText etAccountCardNumber;
    @BindView(R.id.et_account_mobile)
    EditText et_account_mobile;
    @BindView(R.id.tv_next_setup)
    TextView tvNextSetup;
    /**
     * This is -1 when the extra is missing. Neither branch then runs, so the fields keep their
     * layout defaults and submit does nothing.
     */
    private int type;

    /**
     * These are the values of the "type" extra that select the Ali pay or bank card form.
     */
    private int ALI = 1;
    private int UNION = 2;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", -1);
        if (type == ALI) {
            toolbarTitle.setText(getString(R.string.add_alipay));
            etAccountName.setHint(getString(R.string.Label_ali_apy_name));
            // For Ali pay, the account field is numeric and limited to 11 characters.
            etAccountName.setInputType(InputType.TYPE_CLASS_NUMBER);
            etAccountName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

            //真实姓名
            etAccountBank.setHint(getString(R.string.name));
            etAccountBank.setInputType(InputType.TYPE_CLASS_TEXT);
            // Ali pay uses only two fields; the hidden ones are never read on submit.
            etAccountCardNumber.setVisibility(View.GONE);
            et_account_mobile.setVisibility(View.GONE);
        } else if (type == UNION) {
            toolbarTitle.setText(getString(R.string.add_unionpay));
            etAccountName.setHint(getString(R.string.please_enter_card_name));
            etAccountName.setInputType(InputType.TYPE_CLASS_TEXT);
            etAccountBank.setHint(getString(R.string.bank_name));
            etAccountBank.setInputType(InputType.TYPE_CLASS_TEXT);
            etAccountCardNumber.setHint(getString(R.string.Label_support_type));
            etAccountCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The card number is digits only, at most 19 of them.
            etAccountCardNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});

            //银行卡预留手机号
            et_account_mobile.setHint(getString(R.string.phone_number_text));
            et_account_mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_account_mobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        tvNextSetup.setText(getString(R.string.Label_commit));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setAddAccountView(this)
                .build()
                .inject(this);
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

    @OnClick(R.id.tv_next_setup)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next_setup) {
            if (type == ALI) {
                // The texts are passed untrimmed, so surrounding spaces reach the presenter.
                mPresenter.submitAccount(this, etAccountName.getText().toString(), etAccountBank.getText().toString());
            } else if (type == UNION) {
                mPresenter.submitBankAccount(this, etAccountName.getText().toString(), etAccountBank.getText().toString(),
                        etAccountCardNumber.getText().toString(),et_account_mobile.getText().toString());
            }

        }
    }

    @Override
    public void finishBinding() {
        // Called by the presenter after a successful submit to close the form.
        killMyself();
    }

    /**
     * Shows a short toast directly, without logging it as showMessage does.
     */
    public void showToast(String toastMsg) {
        Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * This form has no progress indicator, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
