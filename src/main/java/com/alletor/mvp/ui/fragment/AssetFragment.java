/*
 * Asset tab: shows the total asset amount and four tiles (wallet, deposit, balance, vouchers) that
 * open other screens. Dagger injection supplies mPresenter, initData labels the tiles and calls
 * loadAccount, and onResume and onHiddenChanged call loadAmount so the presenter can push figures
 * back through showAmount. showAmount stores the balance text that the balance tile checks before
 * opening its screen, and promptSetTradePwd opens a dialog that leads to trade password setup.
 * ButterKnife binds the view fields in onCreateView and releases them in onDestroyView.
 */
package com.alletor.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.presenter.AssetPresenter;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.asset.SpecialBalanceActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;

import dagger.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.AmountContract;
import unnamed.AssetComponent;
import unnamed.AssetPresenterModule;
import unnamed.MoneyFormats;
import unnamed.UiUtils;

public class AssetFragment extends BaseFragment<AssetPresenter> implements AmountContract.AmountView {

    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView nulls the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.asset_tv_money)
    TextView assetTvMoney;
    @BindView(R.id.ic_qianbao)
    View icQianbao;
    @BindView(R.id.ic_yajin)
    View icYajin;
    @BindView(R.id.ic_yue)
    View yue;
    @BindView(R.id.ic_quan)
    View icQuan;

    /**
     * Balance text sent as the washer_balance extra; it is null until the first showAmount.
     */
    private String balance;
    public static AssetFragment newInstance() {
        return new AssetFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection sets mPresenter. It must run before initData, which calls
        // mPresenter.loadAccount.
        AssetComponent
                .builder()
                .setAppComponent(appComponent)
                .setAssetModule(new AssetPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, leaving the host to add it.
        return inflater.inflate(R.layout.fragment_asset, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All four tiles share one item layout, so each label and icon is found inside its own
        // tile through the same ids, asset_tv and asset_iv. Only the voucher tile hides its
        // asset_view child.
        icQuan.findViewById(R.id.asset_view).setVisibility(View.GONE);
        findAssetText(icQianbao).setText(getString(R.string.Label_my_wallet));
        findAssetText(icYajin).setText(getString(R.string.my_deposit));
        findAssetText(yue).setText(getString(R.string.balance));
        findAssetText(icQuan).setText(getString(R.string.card_voucher));
        findAssetImage(icQianbao).setImageResource(R.drawable.bag_icon_qianbao);
        findAssetImage(icYajin).setImageResource(R.drawable.bag_icon_yajin);
        findAssetImage(yue).setImageResource(R.drawable.bag_icon_yue);
        findAssetImage(icQuan).setImageResource(R.drawable.bag_icon_quan);
        mPresenter.loadAccount(getContext());
    }

    private TextView findAssetText(View view) {
        return view.findViewById(R.id.asset_tv);
    }

    private ImageView findAssetImage(View view) {
        return view.findViewById(R.id.asset_iv);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast is shown.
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
        // Binding has to follow the base class call, because ButterKnife looks the ids up in the
        // view it returns.
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed stops the fields from referring to the old view; a
        // second unbind of the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.ic_qianbao, R.id.ic_quan, R.id.ic_yajin, R.id.ic_yue})
    public void onViewClicked(View view) {
        Intent intent;
        // Routes tile taps by view id; ButterKnife registers this method for all four tiles.
        switch (view.getId()) {
            case R.id.ic_yajin:
                UiUtils.startActivity(CashPledgeActivity.class);
                break;
            case R.id.ic_yue:
                // balanceText starts as "0.00", so until the first showAmount this tile only shows
                // the as_a_member toast and never sends a null balance. Once showAmount stores any
                // other text, that same text is sent as washer_balance.
                if ("0.00".equals(balanceText)) {
                    Toast.makeText(getContext(), getString(R.string.as_a_member), Toast.LENGTH_LONG).show();
                    return;
                }
                intent=new Intent(getActivity(), SpecialBalanceActivity.class);
                intent.putExtra("washer_balance",balance);
                launchActivity(intent);
                break;
            case R.id.ic_qianbao:
                UiUtils.startActivity(AllowActivity.class);
                break;
            case R.id.ic_quan:
                UiUtils.startActivity(TicketActivity.class);
                break;
        }
    }

    /**
     * Holds the most recent trade password prompt; each call of showWarmPromptDialog replaces it.
     */
    public Dialog confirmDialog;

    private void showWarmPromptDialog() {
        // The positive button dismisses and then opens SettingTradePWDActivity; the negative
        // button only dismisses.
        confirmDialog = new AlertDialog
                .Builder(getContext())
                .setTitle(getString(R.string.warm_prompt))
                .setMessage(getString(R.string.warm_prompt_content))
                .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UiUtils.startActivity(SettingTradePWDActivity.class);
                    }
                })
                .setNegativeButton(getString(R.string.pickerview_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        confirmDialog.show();
    }

    @Override
    public void showAmount(AmountMoneyBean amountMoneyBean) {
        // The total assets go to the header amount text.
        assetTvMoney.setText(MoneyFormats.DECIMAL_FORMAT.format(amountMoneyBean.getAssets()));
        // The balance tile opens the balance screen with this text, or toasts while it is "0.00".
        balance = balanceText = MoneyFormats.DECIMAL_FORMAT.format(amountMoneyBean.getBalance());
    }

    @Override
    public void promptSetTradePwd() {
        showWarmPromptDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads amounts only when the fragment becomes visible again after being hidden; hiding
        // it triggers nothing.
        if (!hidden) {
            mPresenter.loadAmount();
        }
    }

    /**
     * Last balance text stored by showAmount; it is "0.00" before the first load, which keeps the
     * balance tile blocked.
     */
    private String balanceText="0.00";
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes amounts each time the fragment resumes, in addition to the reload when it is
        // unhidden.
        mPresenter.loadAmount();
    }
}
