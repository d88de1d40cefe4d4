/*
 * Shows the details of one withdrawal or deposit-return record passed in through the launching
 * Intent. Dagger injection wires the presenter and this view, initView supplies the layout, and
 * initData fills the labels and a one-item timeline list from the intent extras. The integer extra
 * "type" picks the wording: 1 selects the deposit-return strings, and any other value keeps the
 * withdrawal title. That includes the default -1 used when the extra is absent. The view callbacks
 * pass messages and launches to UiUtils, and killMyself closes the screen.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;
import com.alletor.mvp.presenter.ShowDetailsPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerShowDetailsComponent;
import unnamed.MoneyFormats;
import unnamed.ShowDetailsContract;
import unnamed.SpUtils;
import unnamed.UiUtils;

import static dagger.internal.Preconditions.checkNotNull;

public class ShowDetailsActivity extends BaseActivity<ShowDetailsPresenter> implements ShowDetailsContract.ShowDetailsView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv_withdrawal_amount)
    TextView tvWithdrawalAmount;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_total_asset)
    TextView tvTotalAsset;
    @BindView(R.id.tv_water_number)
    TextView tvWaterNumber;
    @BindView(R.id.rv_withdrawal_timeline)
    RecyclerView rvWithdrawalTimeline;
    @BindView(R.id.tv_process)
    TextView tvProcess;

    /**
     * Builds a component from the app-wide graph with this activity registered as the view, then
     * injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowDetailsComponent
                .builder()
                .setAppComponent(appComponent)
                .setShowDetailsView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity's content, so it runs only after super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type",-1);
        // Only type 1 rewrites the process heading and the amount label; otherwise those keep the
        // text from the layout.
        if(type==1){
            toolbarTitle.setText(getString(R.string.return_deposit_details));
            tvProcess.setText(getString(R.string.return_deposit_process));
            tv01.setText(getString(R.string.return_deposit_amount));
        }else{
            toolbarTitle.setText(getString(R.string.show_details));
        }
        // The record must arrive as a Serializable extra under record_bean; if it is absent the
        // cast yields null and the next line throws NullPointerException.
        WithdrawVerifyBean withdrawVerifyBean =(WithdrawVerifyBean)getIntent().getSerializableExtra("record_bean");
        tvWithdrawalAmount.setText(MoneyFormats.DECIMAL_FORMAT.format(withdrawVerifyBean.getAmount()));
        // Shows the saved user_name preference, or an empty string when none has been stored.
        tvRefundAccount.setText(SpUtils.getString(this,"user_name",""));
        // Type name and account are joined with no separator, so a name "Card" and account "1234"
        // display as "Card1234".
        tvTotalAsset.setText(withdrawVerifyBean.getAccountTypeName()+withdrawVerifyBean.getAccount());
        tvWaterNumber.setText(withdrawVerifyBean.getNumber());

        UiUtils.configRecyclerView(rvWithdrawalTimeline,new LinearLayoutManager(this));
        RecyclerListAdapter recyclerListAdapter = new RecyclerListAdapter(this);
        // The adapter gets view type 6 and a list holding only this record, so the timeline
        // renders from the same bean as the fields above.
        recyclerListAdapter.setViewType(6);
        List<WithdrawVerifyBean> withdrawVerifyBeanList = new ArrayList<>();
        withdrawVerifyBeanList.add(withdrawVerifyBean);
        recyclerListAdapter.setWithdrawTimelines(withdrawVerifyBeanList);
        rvWithdrawalTimeline.setAdapter(recyclerListAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws NullPointerException on a null message before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        UiUtils.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
