/*
 * Lists the user's wallet records in a pull-to-refresh, load-more list, paging by the id of the
 * last record shown. initData asks the presenter for the first page with lastId -1. showWallet
 * either replaces or appends the rows and remembers the new last id. Pull gestures schedule
 * refreshTask or loadMoreTask one second later on the activity's handler, and onDestroy removes
 * both tasks.
 */
package com.alletor.mvp.ui.activity.bill;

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
import com.alletor.mvp.model.entity.MyWalletBean;
import com.alletor.mvp.presenter.MyWalletPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import unnamed.AppComponent;
import unnamed.LogUtils;
import unnamed.MyWalletComponent;
import unnamed.MyWalletContract;
import unnamed.UiUtils;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.MyWalletView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_wallet)
    PullLoadMoreRecyclerView recyclerWallet;
    @BindView(R.id.tv_wallet_hint_no_data)
    TextView tvWalletHintNoData;

    private RecyclerListAdapter adapter;
    private Handler handler = new Handler();

    /**
     * This is the paging cursor: -1 means the next result is a first page that replaces the list,
     * and any other value is the id of the last record currently shown.
     */
    private int lastId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyWalletComponent
                .builder()
                .setAppComponent(appComponent)
                .setMyWalletView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.my_wallet_history_bill));
        initRecyclerView();
        //拉取第一页钱包数据
        mPresenter.loadWalletRecords(this, lastId);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerWallet.setLinearLayout();
        adapter = new RecyclerListAdapter(this);
        adapter.setViewType(3);
        recyclerWallet.setAdapter(adapter);
        recyclerWallet.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The one-second delay goes through the handler. refreshTask resets lastId to -1
                // before reloading.
                handler.postDelayed(refreshTask, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(loadMoreTask, 1000);
            }
        });
    }

    @Override
    public void showLoading() {
        // The list's own refresh spinner serves as the presenter's loading indicator, and
        // hideLoading ends both the refresh and the load-more indicators.
        recyclerWallet.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        recyclerWallet.setPullLoadMoreCompleted();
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

    public void showToast(String message) {
        UiUtils.showToast(this, message);
    }

    /**
     * 展示钱包信息
     */
    @Override
    public void showWallet(List<MyWalletBean> myWallets) {
        tvWalletHintNoData.setVisibility(View.GONE);
        List<MyWalletBean> wallets = adapter.getWallets();
        // The list is replaced when the adapter holds nothing or lastId is -1, and appended to
        // otherwise. Example: after a refresh lastId is -1, so the old rows are cleared and the
        // new page is set. With 10 rows shown and lastId 57, a next page of 10 is appended, giving
        // 20.
        if (wallets.size() == 0 || lastId == -1) {
            if (lastId == -1) {
                wallets.clear();
                adapter.setWallets(wallets);
            }
            adapter.setWallets(myWallets);
        } else {
            wallets.addAll(wallets.size(), myWallets);
        }
        // The new cursor is the id of the last record in this page, and the next loadWalletRecords
        // call receives it.
        lastId = myWallets.get(myWallets.size() - 1).getId();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreRecords() {
        showToast(getString(R.string.no_more_records));
    }

    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            //从新拉去第一页钱包数据
            lastId = -1;
            // The pull indicator is ended right after the request is made, without waiting for the
            // reply.
            mPresenter.loadWalletRecords(MyWalletActivity.this, lastId);
            recyclerWallet.setPullLoadMoreCompleted();
        }
    };

    Runnable loadMoreTask = new Runnable() {
        @Override
        public void run() {
            //拉去下一页钱包数据
            mPresenter.loadWalletRecords(MyWalletActivity.this, lastId);
            recyclerWallet.setPullLoadMoreCompleted();
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the queued tasks keeps a pending refresh or load from calling the presenter
        // after the screen is destroyed.
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(loadMoreTask);
    }

    @OnClick(R.id.toolbar_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                break;
            default:
                break;
        }
    }
}
