/*
 * Shows the outcome of a withdrawal or deposit return and closes when the confirm button is
 * pressed; the amount and destination arrive as intent extras. Dagger injection wires the
 * presenter and view, and initView supplies the layout. initData fills two included rows that
 * share the child ids tv, tv_data and asset_next. The type extra picks the wording: 1 selects
 * deposit-return text, and any other value keeps the withdrawal text, including the default -1.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.ShowResultPresenter;

import unnamed.AppComponent;
import unnamed.DaggerShowResultComponent;
import unnamed.ShowResultContract;
import unnamed.UiUtils;

import static dagger.internal.Preconditions.checkNotNull;

public class ShowResultActivity extends BaseActivity<ShowResultPresenter> implements ShowResultContract.ShowResultView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.affirm_bt)
    TextView affirmBt;
    @BindView(R.id.ic_withdrawal_amount)
    View icWithdrawalAmount;
    @BindView(R.id.ic_withdrawal_way)
    View icWithdrawalWay;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowResultComponent.builder()
                .setAppComponent(appComponent)
                .setShowResultView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        int type = intent.getIntExtra("type",-1);

        // Both rows reuse the same child ids, so each lookup is scoped to its own row rather than
        // to the whole activity.
        TextView amountLabel = icWithdrawalAmount.findViewById(R.id.tv);
        TextView wayLabel = icWithdrawalWay.findViewById(R.id.tv);

        if (type==1){
            toolbarTitle.setText(getString(R.string.return_deposit_results));
            amountLabel.setText(getString(R.string.return_deposit_amount));
            wayLabel.setText(getString(R.string.return_deposit_way));
            // Only type 1 overrides tvWithdrawal; in the other case it keeps the text from the
            // layout.
            tvWithdrawal.setText(getString(R.string.withdrawal_successful));
        }else {
            toolbarTitle.setText(getString(R.string.Label_result_get_money));
            amountLabel.setText(getString(R.string.withdrawal_amount));
            wayLabel.setText(getString(R.string.Label_get_money_type));
        }
        affirmBt.setText(getString(R.string.Label_completet));
        // INVISIBLE hides the arrow but keeps its space, so the row contents do not shift.
        icWithdrawalAmount.findViewById(R.id.asset_next).setVisibility(View.INVISIBLE);
        icWithdrawalWay.findViewById(R.id.asset_next).setVisibility(View.INVISIBLE);

        TextView money = icWithdrawalAmount.findViewById(R.id.tv_data);
        TextView way = icWithdrawalWay.findViewById(R.id.tv_data);

        Drawable amountIcon = getResources().getDrawable(R.drawable.bag_tixian_money2);
        // setCompoundDrawables draws with the drawable's existing bounds, so without this line the
        // icon would have zero size.
        amountIcon.setBounds(0,0,amountIcon.getMinimumWidth(), amountIcon.getMinimumHeight());
        money.setCompoundDrawables(amountIcon,null,null,null);

        // A missing money or account extra gives null, which the TextView shows as empty text.
        money.setText(intent.getStringExtra("money"));
        way.setText(intent.getStringExtra("account"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    /**
     * affirm_bt is the only id wired to this handler, so every click reaching it finishes the
     * activity.
     */
    @OnClick(R.id.affirm_bt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm_bt:
                killMyself();
                break;
        }
    }
}
