/*
 * Collects a question from the user and submits it as feedback. The confirm button trims the text
 * and rejects an empty result with a toast. Otherwise it passes the text to
 * mPresenter.submitFeedback along with this activity.
 */
package com.alletor.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.FeedBackPresenter;

import unnamed.AppComponent;
import unnamed.UiUtils;
import unnamed.LogUtils;
import unnamed.FeedBackContract;
import unnamed.FeedBackComponent;

/**
 * 咨询反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView {
    /**
     * The view side of FeedBackContract.FeedBackView. The only action is submitting the typed
     * question.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_input_question)
    EditText etInputQuestion;
    @BindView(R.id.affirm_bt)
    TextView affirmBt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the contract's view; onClick calls it on
        // submit.
        FeedBackComponent
                .builder()
                .setAppComponent(appComponent)
                .setFeedBackView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.consulting_feedback));
        affirmBt.setText(getString(R.string.Label_commit));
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the affirm_bt click handler through FeedBackActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.affirm_bt)
    public void onClick() {
        String inputQuestion = etInputQuestion.getText().toString().trim();
        // Example: input "   " trims to "" and only shows the toast, while " help " is sent as
        // "help".
        if (TextUtils.isEmpty(inputQuestion)) {
            UiUtils.showToast(this, "输入问题为空");
        } else {
            mPresenter.submitFeedback(this, inputQuestion);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource this screen is built from.
        return R.layout.activity_feed_back;
    }
}
