/*
 * Lists the user's bank cards and lets them add one, open a card to unbind it, or pick one for the
 * caller. Each onResume asks mPresenter to load the cards. showBankMessages fills the list and
 * showNoBankCard shows the empty hint. cardType, read from the launch intent, decides what a tap
 * on a card does. In picker mode (1) the card's account, id and name are returned as the result;
 * otherwise UnbindBankCardActivity opens with that card.
 */
package com.alletor.mvp.ui.activity.me;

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
import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.presenter.MyBankCardPresenter;
import com.alletor.mvp.ui.adapter.RecyclerListAdapter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.UiUtils;
import unnamed.LogUtils;
import unnamed.BankMessageContract;
import unnamed.DaggerMyBankCardComponent;

/**
 * 我的银行卡
 */
public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements BankMessageContract.BankMessageView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankCard;
    @BindView(R.id.tv_no_card_hint)
    TextView tvNoCardHint;
    /**
     * Created once in initRecyclerView and refilled by showBankMessages on each load.
     */
    private RecyclerListAdapter adapter;
    private int cardType;//如果是1 点击银行卡时把它作为结果返回

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the contract's view; onResume calls it to load
        // the cards.
        DaggerMyBankCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setBankMessageView(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.has_add_unionpay));
        tvRight.setVisibility(View.VISIBLE);
        // Defaults to -1 when the extra is absent, which gives the normal tap behaviour.
        cardType = getIntent().getIntExtra("type", -1);
        initRecyclerView();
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showBankMessages(List<BankMessageBean> bankMessages) {
        tvNoCardHint.setVisibility(View.GONE);//隐藏提示
        // The adapter gets the new list and notifyDataSetChanged redraws every row. The click
        // listener is replaced on each load, so positions always index the latest list.
        adapter.setBankMessages(bankMessages);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picker mode: setResult is followed by killMyself, so the caller gets the card at
                // once. Example: tapping position 0 returns that card's account under
                // bank_cad_result, its id under bank_cad_id and its name under bank_cad_name.
                if (cardType == 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("bank_cad_result", bankMessages.get(position).getAccount());
                    bundle.putInt("bank_cad_id", bankMessages.get(position).getId());
                    bundle.putString("bank_cad_name", bankMessages.get(position).getAccountName());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    killMyself();
                } else {
                    // Otherwise the whole BankMessageBean is passed to the unbind screen under
                    // bank_bean.
                    Intent intent = new Intent(MyBankCardActivity.this, UnbindBankCardActivity.class);
                    intent.putExtra("bank_bean", bankMessages.get(position));
                    launchActivity(intent);
                }
            }
        });
    }

    @Override
    public void showNoBankCard() {
        tvNoCardHint.setVisibility(View.VISIBLE);
        tvNoCardHint.setText(getString(R.string.Label_no_bind_bank_card));
    }

    private void initRecyclerView() {
        // A vertical linear list; view type 1 is set on the shared RecyclerListAdapter before it
        // is attached.
        UiUtils.configRecyclerView(rvBankCard, new LinearLayoutManager(this));
        adapter = new RecyclerListAdapter(this);
        adapter.setViewType(1);
        rvBankCard.setAdapter(adapter);
    }

    @OnClick(R.id.tv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                //增加银行卡
                Intent intent = new Intent(this, AddAccountActivity.class);
                // Opens AddAccountActivity with type 2, where BindingAliPayActivity sends 1.
                intent.putExtra("type", 2);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is reloaded after AddAccountActivity
        // or UnbindBankCardActivity closes.
        mPresenter.loadBankCards(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource this screen is built from.
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
