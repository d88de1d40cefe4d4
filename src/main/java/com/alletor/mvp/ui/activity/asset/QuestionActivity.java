/*
 * Help screen that fills five fixed question and answer pairs chosen by the "features" string
 * passed in the launching intent. The value is matched against the wallet label resource, a
 * literal balance label and the deposit label resource. With no match, including a missing extra,
 * the texts stay as the layout defines them. The Dagger component injects the presenter, but
 * nothing on this screen calls it.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.QuestionPresenter;

import unnamed.AppComponent;
import unnamed.DaggerQuestionComponent;
import unnamed.LogUtils;
import unnamed.QuestionContract;
import unnamed.UiUtils;

public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionComponent.newBuilder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // May be null; each comparison calls equals on the known string, so a null value just
        // matches no branch.
        String features = intent.getStringExtra("features");
        // Views are looked up directly here rather than through ButterKnife bindings.
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.pledge));
        TextView question1 = findViewById(R.id.tv_question1);
        TextView answer1 = findViewById(R.id.tv_answer1);
        TextView question2 = findViewById(R.id.tv_question2);
        TextView answer2 = findViewById(R.id.tv_answer2);
        TextView question3 = findViewById(R.id.tv_question3);
        TextView answer3 = findViewById(R.id.tv_answer3);
        TextView question4 = findViewById(R.id.tv_question4);
        TextView answer4 = findViewById(R.id.tv_answer4);
        TextView question5 = findViewById(R.id.tv_question5);
        TextView answer5 = findViewById(R.id.tv_answer5);
        // Compared with the localized resource text, so the caller must send that same resource
        // string, not a fixed literal.
        if (getString(R.string.Label_my_wallet).equals(features)) {
            question1.setText("我的钱包可以提现吗？");
            answer1.setText("我的钱包可以随时提现，并且可以用支付宝/微信进行钱包的充值操作。");

            question2.setText("申请提现后多久能到账？");
            answer2.setText("一般在提现申请1-3个工作日内到账，如超过5个工作日未到账\n请联系示例科技客服。");

            question3.setText("提现是否收费？");
            answer3.setText("我的钱包提现不收取任何费用。");

            question4.setText("提现的前提条件是？");
            answer4.setText("该账号当前无未完成的提现订单时，才可以进行提现的操作");

            question5.setText("什么情况会导致提现不成功？");
            answer5.setText("示例科技会对所有提现申请进行审核，若发现您未正常参与活动，\n示例科技会拒绝为您提现，示例科技对此功能有最终解释权。");
        } else if ("洗车余额".equals(features)) {
            question1.setText("专项余额账户中的余额可以退吗？");
            answer1.setText("专项余额账户中的余额是不可以退的，因为在进行专项余额充值时，平台进行了相应的赠送，所以专项余额账户中的资金只能进行专项使用。");

            question2.setText("专项余额账户中的余额可以跨专项使用吗？");
            answer2.setText("专项余额账户中的余额不可以跨专项使用，只能在所属专项中使用");

            // A single space blanks the three unused pairs while keeping their views in the
            // layout.
            question3.setText(" ");
            answer3.setText(" ");

            question4.setText(" ");
            answer4.setText(" ");

            question5.setText(" ");
            answer5.setText(" ");
        } else if (getString(R.string.deposit_text).equals(features)) {
            question1.setText("押金可以提现吗？");
            answer1.setText("押金可以随时提现到您指定的账户");

            question2.setText("押金退还申请受理后多久能到账？");
            answer2.setText("一般在退押金申请1-3个工作日内到账，如超过5个工作日未到账\n请联系示例科技客服。");

            question3.setText("退还押金后，还可以享受会员服务吗？");
            answer3.setText("退还押金后，用户将失去会员资格，也不能再享受会员服务，您账户中的赠券也将失效。");

            question4.setText("退还押金后，还可以再次提交押金吗？");
            answer4.setText("退还押金后，还可以再次提交押金成为会员");

            question5.setText("什么情况会导致押金退还不成功？");
            answer5.setText("示例科技会对所有押金退还进行审核，若发现您未正常参与活动，\n示例科技会拒绝为您退押，示例科技对此功能有最终解释权。");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Logged before the toast so the message is also kept in the log.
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
}
