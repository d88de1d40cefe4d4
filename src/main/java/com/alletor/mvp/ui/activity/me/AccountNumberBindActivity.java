/*
 * Shows the user's two payout accounts, an Ali pay row and a bank card row, each an included
 * layout with a title and a value text. initData looks up those texts inside each row and puts an
 * icon beside each title. Each onResume asks the presenter to load the accounts, and the presenter
 * answers through the showAli and showUnion callbacks that set the value texts. Tapping the Ali
 * pay row opens BindingAliPayActivity. Tapping the bank row opens MyBankCardActivity for a result,
 * and the text it returns replaces the bank row's value.
 */
package com.alletor.mvp.ui.activity.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.presenter.AccountNumberBindPresenter;

import unnamed.AppComponent;
import unnamed.BindAccountContract;
import unnamed.DaggerAccountNumberBindComponent;
import unnamed.LogUtils;
import unnamed.UiUtils;

public class AccountNumberBindActivity extends BaseActivity<AccountNumberBindPresenter> implements BindAccountContract.BindAccountView {


    /**
     * Both rows are the same included layout, with children tv and tv_data.
     */
    @BindView(R.id.ic_ali_pay)
    View icAliPay;
    @BindView(R.id.ic_union_pay)
    View icUnionPay;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * These are assigned in initData; every show callback and onActivityResult writes to them.
     */
    private TextView unionPayText;
    private TextView aliPayText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_number_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.account_bind));
        // Both rows use the same child ids, so each lookup runs on its own row and not on the
        // whole activity.
        TextView aliPayTitle = icAliPay.findViewById(R.id.tv);
        aliPayText = icAliPay.findViewById(R.id.tv_data);
        aliPayText.setVisibility(View.VISIBLE);
        TextView unionPayTitle = icUnionPay.findViewById(R.id.tv);
        unionPayText = icUnionPay.findViewById(R.id.tv_data);
        unionPayText.setVisibility(View.VISIBLE);
        aliPayTitle.setText(getString(R.string.Label_alia));
        Drawable drawableLeftAliPay = getResources().getDrawable(R.drawable.bag_chongzhi_zhifubao);
        // setCompoundDrawables uses the drawable's current bounds, so without setBounds the icon
        // would have zero size and not appear.
        drawableLeftAliPay.setBounds(0, 0, drawableLeftAliPay.getMinimumWidth(),
                drawableLeftAliPay.getMinimumHeight());
        aliPayTitle.setCompoundDrawables(drawableLeftAliPay, null, null, null);
        // The padding is in pixels.
        aliPayTitle.setCompoundDrawablePadding(5);
        unionPayTitle.setText(getString(R.string.Label_bank_card));
        Drawable drawableLeftUnionPay = getResources().getDrawable(R.drawable
                .bag_chongzhi_yinlian);
        drawableLeftUnionPay.setBounds(0, 0, drawableLeftUnionPay.getMinimumWidth(),
                drawableLeftUnionPay.getMinimumHeight());
        unionPayTitle.setCompoundDrawables(drawableLeftUnionPay, null, null, null);
        unionPayTitle.setCompoundDrawablePadding(5);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This component's builder takes the view directly instead of through a module.
        DaggerAccountNumberBindComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setBindAccountView(this)
                .build()
                .inject(this);
    }

    /**
     * The screen has no progress indicator, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    @OnClick({R.id.ic_ali_pay, R.id.ic_union_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_ali_pay:
                // Started without a result, so the Ali pay row is refreshed only by the presenter
                // reload in onResume.
                UiUtils.startActivity(BindingAliPayActivity.class);
                break;
            case R.id.ic_union_pay:
                Intent intent = new Intent(this, MyBankCardActivity.class);
                // The request code 11003 is matched in onActivityResult.
                startActivityForResult(intent, 11003);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when MyBankCardActivity finishes without setting a result intent, for
        // example on back press, and then nothing changes.
        if (data != null) {
            Bundle extras = data.getExtras();
            if (requestCode == 11003 && resultCode == RESULT_OK) {
                // Shows the string from the "bank_cad_result" extra on the bank row.
                unionPayText.setText(extras.getString("bank_cad_result"));

            } else if (requestCode == 11004 && resultCode == RESULT_OK) {
                String aliPayStr = extras.getString("ali_apy_result");
            }

        }
    }


    @Override
    public void showAliAccount(BinDingAccountBean binDingAccountBean) {
        aliPayText.setText(binDingAccountBean.getAccount());
    }

    @Override
    public void showAliUnbound() {
        aliPayText.setText(getString(R.string.Label_no_bind));
    }

    @Override
    public void showUnionAccount() {
        // A bound bank card shows a fixed status string, not the card details.
        unionPayText.setText(getString(R.string.examine));
    }

    @Override
    public void showUnionUnbound() {
        unionPayText.setText(getString(R.string.Label_no_bind));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including on return from either binding screen, so both rows
        // reflect changes made there.
        mPresenter.loadBindingAccounts(this);
    }

}
