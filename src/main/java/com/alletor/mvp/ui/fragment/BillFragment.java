/*
 * Bill tab with three labelled history tiles. setupFragmentComponent injects the presenter through
 * Dagger, initView inflates the layout, onCreateView binds the tile fields with ButterKnife, and
 * initData then sets the tile labels. onViewClicked dispatches tile taps by view id, while
 * showMessage and launchActivity forward to UiUtils after null checks.
 */
package com.alletor.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.internal.Preconditions;

import com.jess.arms.base.BaseFragment;
import com.alletor.R;
import com.alletor.mvp.presenter.BillPresenter;
import com.alletor.mvp.ui.activity.bill.CarWashRecordWebViewActivity;
import com.alletor.mvp.ui.activity.bill.MyWalletActivity;

import unnamed.AppComponent;
import unnamed.BillComponent;
import unnamed.BillContract;
import unnamed.BillPresenterModule;
import unnamed.UiUtils;

public class BillFragment extends BaseFragment<BillPresenter> implements BillContract.BillViewContract {

    Unbinder unbinder;
    @BindView(R.id.ic_bill_01)
    View icBill01;
    @BindView(R.id.ic_bill_02)
    View icBill02;
    @BindView(R.id.ic_bill_03)
    View icBill03;

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view passed to
        // BillPresenterModule, then injects mPresenter.
        BillComponent
                .builder()
                .setAppComponent(appComponent)
                .setBillModule(new BillPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every tile's text view has the id tv, so findBillText searches inside the given tile to
        // reach the right one.
        findBillText(icBill01).setText(this.getString(R.string.my_wallet_history_bill));
        findBillText(icBill02).setText(this.getString(R.string.share_carwash_history_bill));
        findBillText(icBill03).setText(this.getString(R.string.parking_payment_history_bill));
    }

    private TextView findBillText(View view) {
        return view.findViewById(R.id.tv);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before the toast.
        Preconditions.checkNotNull(message);
        UiUtils.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the host activity, not only this fragment.
        getActivity().finish();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // Must follow super.onCreateView, which supplies the view that ButterKnife searches.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound tile fields; unbinding the same binding twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.ic_bill_01, R.id.ic_bill_02, R.id.ic_bill_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_bill_01:
                // The first tile opens the wallet history screen, and the second opens the car
                // wash record web view.
                UiUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.ic_bill_02:
                UiUtils.startActivity(CarWashRecordWebViewActivity.class);
                break;
            case R.id.ic_bill_03:
                break;
        }
    }
}
