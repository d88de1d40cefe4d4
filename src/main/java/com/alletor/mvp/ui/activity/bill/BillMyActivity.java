/*
 * Shows the bill entry screen as three rows, labels each row from string resources, and opens
 * either the wallet list or the car-wash record page when a row is tapped. Dagger injects the
 * presenter in setupActivityComponent. The base activity then uses the layout id from initView and
 * the setup in initData. The row fields and the click routing come from
 * BillMyActivity_ViewBinding.
 */
package com.alletor.mvp.ui.activity.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.BillMyPresenter;

import unnamed.AppComponent;
import unnamed.DaggerBillMyComponent;
import unnamed.BillMyContract;
import unnamed.LogUtils;
import unnamed.UiUtils;

/**
 * 我的账单入口页
 */

public class BillMyActivity extends BaseActivity<BillMyPresenter> implements BillMyContract.BillMyView {

    /**
     * Each row is a whole view used as the click target, and its label is a child TextView with
     * the id tv that findTextView looks up.
     */
    @BindView(R.id.ic_bill_01)
    View icBill01;
    @BindView(R.id.ic_bill_02)
    View icBill02;
    @BindView(R.id.ic_bill_03)
    View icBill03;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBillMyComponent.builder()
                .setAppComponent(appComponent)
                .setBillMyView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels are set in code because every row finds its label by the same id tv, so the
        // layout cannot tell them apart.
        findTextView(icBill01).setText(getString(R.string.my_wallet_history_bill));
        findTextView(icBill02).setText(getString(R.string.share_carwash_history_bill));
        findTextView(icBill03).setText(getString(R.string.parking_payment_history_bill));
    }

    /**
     * The lookup runs inside the given row rather than the whole activity, so the repeated tv id
     * resolves to that row's own text view.
     */
    private TextView findTextView(View row) {
        return row.findViewById(R.id.tv);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are written to the log as well as shown as a toast.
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

    @OnClick({R.id.ic_bill_01, R.id.ic_bill_02, R.id.ic_bill_03})
    public void onViewClicked(View view) {
        // Dispatches on the clicked row's id: the first row opens the wallet list and the second
        // opens the car-wash record page, while any other id falls through to default.
        switch (view.getId()) {
            case R.id.ic_bill_01:
                //我的钱包
                UiUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.ic_bill_02:
                //我的洗车
                UiUtils.startActivity(CarWashRecordWebViewActivity.class);
                break;
            default:
                break;
        }
    }
}
