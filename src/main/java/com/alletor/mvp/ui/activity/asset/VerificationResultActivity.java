/*
 * Shows the result of an invitation-code verification, as described by the launching intent.
 * initData reads "is_succeed" and the title. For 1 it stores the verification code, restyles the
 * cancel button and shows the formatted amount hint. For 2 it swaps in the failure icon and text
 * and hides the cancel button. Any other value leaves the layout unchanged. The confirm button
 * calls the presenter's verifyResult with the stored code only in the success case; otherwise it,
 * like back and cancel, finishes the screen.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.VerificationResultPresenter;

import unnamed.AppComponent;
import unnamed.DaggerVerificationResultComponent;
import unnamed.VerificationResultContract;
import unnamed.LogUtils;
import unnamed.UiUtils;

public class VerificationResultActivity extends BaseActivity<VerificationResultPresenter>
    implements VerificationResultContract.VerificationResultView {
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_invitation_code_verification)
  TextView tvInvitationCodeVerification;

  @BindView(R.id.tv_invitation_hint)
  TextView tvInvitationHint;
  @BindView(R.id.ic_cancel)
  TextView icCancel;
  @BindView(R.id.ic_result_affirm)
  TextView icResultAffirm;

  @BindView(R.id.tv_refund_amount)
  TextView tvRefundAmount;

  /**
   * Holds 1 for success, 2 for failure, or -1 when the extra is missing.
   */
  private int resultState;
  /**
   * Set only when resultState is 1, which is the only case that reads it.
   */
  private String verificationCode;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

    DaggerVerificationResultComponent.builder()
        .bindAppComponent(appComponent)
        .bindView(this)
        .build()
        .inject(this);

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_verification_result;
  }

  /**
   * The annotation is needed because setBackground in the success branch requires API 16.
   */
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    icResultAffirm.setText(getString(R.string.Label_sure));

    Intent intent = getIntent();
    resultState = intent.getIntExtra("is_succeed", -1);
    toolbarTitle.setText(intent.getStringExtra("title_name"));
    if (resultState == 1) {
      verificationCode = intent.getStringExtra("verification_code");
      icCancel.setText(getString(R.string.Label_cancel));
      icCancel.setTextColor(UiUtils.getColor(this, R.color.pf_color_666666));
      icCancel.setBackground(
          UiUtils.getDrawable(this, R.drawable.bag_jieguo_button_default));

      /*初始化金额*/
      String successHint = String.format(getString(R.string.Label_success_tip_new),
          intent.getStringExtra("amount"));
      tvInvitationHint.setText(successHint);
    } else if (resultState == 2) {
      tvInvitationHint.setText(getString(R.string.Label_fail_tip_new));
      // Bounds are set by hand because setCompoundDrawables draws a drawable at its current
      // bounds, and without them it would have no size.
      Drawable drawable =
          getResources().getDrawable(R.drawable.chongzhi_shibai_icon);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      // Places the failure icon above the text.
      tvInvitationCodeVerification.setCompoundDrawables(null, drawable, null, null);
      tvInvitationCodeVerification.setCompoundDrawablePadding(10);
      tvInvitationCodeVerification.setText(getString(R.string.Label_invite_identfy_fail));
      // On failure only the confirm button remains, and it just closes the screen.
      icCancel.setVisibility(View.GONE);
    }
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

  @OnClick({ R.id.toolbar_back, R.id.ic_cancel, R.id.ic_result_affirm })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
      // Back and cancel fall through to the same close action.
      case R.id.ic_cancel:
        killMyself();
        break;
      case R.id.ic_result_affirm:
        // Confirmation goes to the presenter only on success, since verificationCode is null
        // otherwise.
        if (resultState == 1) {
          mPresenter.verifyResult(this, verificationCode);
        } else {
          killMyself();
        }
        break;
    }
  }

}
