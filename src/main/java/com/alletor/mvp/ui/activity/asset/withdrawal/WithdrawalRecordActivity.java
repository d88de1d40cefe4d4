/*
 * Lists deposit refund records when the launching intent's "type" extra is 1, and withdrawal
 * records otherwise. It loads them through the presenter, which hands them back through
 * showVerify. Pull-to-refresh reloads the same list after a 1500 ms delay on a main-thread
 * handler, while load-more only ends the spinner. onDestroy drops any delayed task still queued.
 * Tapping a record opens its detail screen with the same type.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;
import com.alletor.mvp.presenter.WithdrawalRecordPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerWithdrawalRecordActivityComponent;
import unnamed.LogUtils;
import unnamed.UiUtils;
import unnamed.WithdrawVerifyContract;

/**
 * 提现记录
 */

public class WithdrawalRecordActivity extends BaseActivity<WithdrawalRecordPresenter> implements WithdrawVerifyContract.WithdrawVerifyView {

    @BindView(R.id.recycler_withdrawal_record)
    PullLoadMoreRecyclerView recyclerWithdrawalRecord;
    /**
     * Created with the activity on the main thread, so its delayed tasks run where the views may
     * be touched.
     */
    private Handler handler = new Handler();
    private RecyclerListAdapter recordAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Copied from the intent with default -1. It picks the title and data source here and in
     * refreshRunnable, and is passed on to the detail screen.
     */
    private int type;
    @BindView(R.id.tv_wallet_hint_no_data)
    TextView tvWalletHintNoData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawalRecordActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setWithdrawVerifyView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter exists before any load starts, so showVerify can fill it whenever records
        // arrive.
        setupRecyclerView();
        Intent intent = getIntent();
        type = intent.getIntExtra("type",-1);
        if (this.type == 1){
            toolbarTitle.setText(getString(R.string.refund_deposit_records));
            mPresenter.loadRefundRecords();
        }else {
            toolbarTitle.setText(getString(R.string.Label_result_withdrawal_record));
            mPresenter.loadWithdrawRecords(this);
        }

    }

    private void setupRecyclerView() {
        recyclerWithdrawalRecord.setLinearLayout();
        recordAdapter = new RecyclerListAdapter(this);
        recordAdapter.setViewType(5);
        recyclerWithdrawalRecord.setAdapter(recordAdapter);
        // Both callbacks act only after 1500 ms through the handler. onRefresh reloads via
        // refreshRunnable, while onLoadMore only runs stopRefreshRunnable and fetches nothing.
        recyclerWithdrawalRecord.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(refreshRunnable, 1500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(stopRefreshRunnable, 1500);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String msg) {
        LogUtils.log(msg);
        UiUtils.showToast(msg);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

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


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        killMyself();
    }

    @Override
    public void showVerify(final List<WithdrawVerifyBean> records) {
        // Any delivered list, even an empty one, hides the no-data hint.
        tvWalletHintNoData.setVisibility(View.GONE);
        recordAdapter.setWithdrawRecords(records);
        recordAdapter.notifyDataSetChanged();
        // The listener is replaced on every call and holds this call's list, so a tapped position
        // is looked up in the list the adapter was just given.
        recordAdapter.setOnItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WithdrawalRecordActivity.this, ShowDetailsActivity.class);
                intent.putExtra("type",type);
                // The record travels as an intent extra, so WithdrawVerifyBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("record_bean", records.get(position));
                WithdrawalRecordActivity.this.launchActivity(intent);
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes delayed tasks still queued, so neither one runs against the views after the
        // activity is gone.
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(stopRefreshRunnable);
    }

    /**
     * Repeats the load from initData, so the title and the data source follow type.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (type == 1){
                toolbarTitle.setText(getString(R.string.refund_deposit_records));
                mPresenter.loadRefundRecords();
            }else {
                toolbarTitle.setText(getString(R.string.Label_result_withdrawal_record));
                mPresenter.loadWithdrawRecords(WithdrawalRecordActivity.this);
            }
            // Ends the pull spinner right after the load starts, without waiting for showVerify.
            recyclerWithdrawalRecord.setPullLoadMoreCompleted();
        }
    };
    /**
     * Only ends the load-more spinner and loads nothing.
     */
    Runnable stopRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerWithdrawalRecord.setPullLoadMoreCompleted();
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_record;
    }
}
