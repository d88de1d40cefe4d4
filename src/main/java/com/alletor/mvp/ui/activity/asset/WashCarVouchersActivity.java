/*
 * Lists the user's car-wash tickets and links to the screen for buying more. initData sets the
 * toolbar, shows the buy button and attaches an empty adapter to the recycler view. onResume asks
 * the presenter for the vouchers each time the screen returns to the front, so tickets bought in
 * BuyWashTicketActivity show up on return. The presenter answers through showTickets, which hides
 * the no-coupon text, hands the list to the adapter and refreshes it.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.MyTicketBean;
import com.alletor.mvp.presenter.WashCarVouchersPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerWashCarVouchersActivityComponent;
import unnamed.LogUtils;
import unnamed.WashCarVouchersContract;
import unnamed.UiUtils;

public class WashCarVouchersActivity extends BaseActivity<WashCarVouchersPresenter>
    implements WashCarVouchersContract.WashCarVouchersView {
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.rv_car_vouchers)
  RecyclerView rvCarVouchers;
  @BindView(R.id.tv_right)
  TextView tvRight;

  @BindView(R.id.tv_no_coupon_yet)
  TextView tvNoCouponYet;
  /**
   * Created in initData and filled later by showTickets, so it must exist before the first
   * onResume result arrives.
   */
  private RecyclerListAdapter ticketAdapter;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

    DaggerWashCarVouchersActivityComponent.builder()
        .setAppComponent(appComponent)
        .setWashCarVouchersView(this)
        .build()
        .inject(this);

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_wash_car_vouchers;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    toolbarTitle.setText(getString(R.string.Label_time_wash_tick));
    // tv_right is reused as the buy-tickets button on this screen.
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText(getString(R.string.Label_buy_stamps));

    UiUtils.configRecyclerView(rvCarVouchers, new LinearLayoutManager(this));
    ticketAdapter = new RecyclerListAdapter(this);
    ticketAdapter.setViewType(4);
    rvCarVouchers.setAdapter(ticketAdapter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void showLoading() {}

  @Override
  public void hideLoading() {}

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

  @Override
  public void showTickets(List<MyTicketBean> tickets) {
    // The no-coupon text is hidden whenever a list is delivered.
    tvNoCouponYet.setVisibility(View.GONE);
    ticketAdapter.setMyTickets(tickets);
    // The whole list is redrawn, because the adapter's data is replaced rather than changed item
    // by item.
    ticketAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.tv_right)
  public void onClick(View view) {
    if (view.getId() == R.id.tv_right) {
      UiUtils.startActivity(BuyWashTicketActivity.class);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume rather than once in initData, so the list reflects purchases made on
    // the buy screen.
    mPresenter.loadVouchers(this);
  }
}
