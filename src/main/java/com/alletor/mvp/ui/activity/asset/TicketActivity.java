/*
 * Lists card-voucher entries in a RecyclerView and turns the toolbar's right-hand text into a link
 * to the invitation-code screen. initData builds a one-item list, hands it to a
 * RecyclerListAdapter and handles taps by position, so the order of ticketList decides which
 * screen each row opens. The injected presenter is not called in this class.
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
import com.alletor.mvp.model.entity.TicketBean;
import com.alletor.mvp.presenter.TicketPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerTicketComponent;
import unnamed.LogUtils;
import unnamed.TicketContract;
import unnamed.UiUtils;

/**
 * <p>描述：卡券首页</p>
 */
public class TicketActivity extends BaseActivity<TicketPresenter>
        implements TicketContract.TicketView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_ticket)
    RecyclerView rvTicket;

    /**
     * Created in initData; the item click listener is attached to it there.
     */
    private RecyclerListAdapter ticketAdapter;
    private List<TicketBean> ticketList;

    /**
     * The list exists from construction, so initData can add to it directly.
     */
    public TicketActivity() {
        this.ticketList = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTicketComponent.builder()
                .bindAppComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the right-hand toolbar text as the invitation-code link that onClick handles.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.Label_invitation_code));
        toolbarTitle.setText(getString(R.string.card_voucher));

        // The only entry, at position 0: the wash-voucher label and its icon.
        ticketList.add(new TicketBean(getString(R.string.Label_time_wash_tick), UiUtils.getDrawable(this,R.drawable.xiche_icon_quan)));

        UiUtils.configRecyclerView(rvTicket, new LinearLayoutManager(this));
        ticketAdapter = new RecyclerListAdapter(this);
        ticketAdapter.setViewType(2);
        ticketAdapter.setTickets(ticketList);
        rvTicket.setAdapter(ticketAdapter);

        // Only position 0 has a target, WashCarVouchersActivity. Taps on any other row do nothing,
        // so each new entry needs its own branch here.
        ticketAdapter.setOnItemClickListener(new RecyclerListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0 )
                    UiUtils.startActivity(WashCarVouchersActivity.class);
            }
        });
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
    /**
     * 使用ButterKnife注解afterCreate事件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens InvitationCodeVerifyActivity without finishing this screen.
     */
    @OnClick(R.id.tv_right)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right){
            UiUtils.startActivity(InvitationCodeVerifyActivity.class);
        }
    }

    /**
     * No loading indicator is shown; hideLoading is empty too.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
