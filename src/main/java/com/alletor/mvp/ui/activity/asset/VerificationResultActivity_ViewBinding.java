/*
 * Links VerificationResultActivity's annotated text fields to layout views and sends clicks on the
 * cancel, confirm and toolbar back views to the activity's onClick. The constructor fails fast if
 * any required id is missing. unbind clears the target's fields and removes the three listeners,
 * and it refuses to run a second time. tvRefundAmount and the other display views get no listener.
 * toolbar_back is bound only for clicks and has no field in the activity.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class VerificationResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private VerificationResultActivity target;

  /**
   * The click views are kept separately so their listeners can be detached even after the target
   * fields are nulled.
   */
  private View viewIcCancel;

  private View viewIcResultAffirm;

  private View viewToolbarBack;

  @UiThread
  public VerificationResultActivity_ViewBinding(final VerificationResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvInvitationCodeVerification = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code_verification, "field 'tvInvitationCodeVerification'", TextView.class);
    target.tvInvitationHint = Utils.findRequiredViewAsType(source, R.id.tv_invitation_hint, "field 'tvInvitationHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_cancel, "field 'icCancel' and method 'onClick'");
    target.icCancel = Utils.castView(view, R.id.ic_cancel, "field 'icCancel'", TextView.class);
    viewIcCancel = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap on confirm calls verifyResult once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_result_affirm, "field 'icResultAffirm' and method 'onClick'");
    target.icResultAffirm = Utils.castView(view, R.id.ic_result_affirm, "field 'icResultAffirm'", TextView.class);
    viewIcResultAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    // Only a listener is installed, because the activity declares no field for the back view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationResultActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvInvitationCodeVerification = null;
    target.tvInvitationHint = null;
    target.icCancel = null;
    target.icResultAffirm = null;
    target.tvRefundAmount = null;

    // Removing the listeners releases the views' references to the activity.
    viewIcCancel.setOnClickListener(null);
    viewIcCancel = null;
    viewIcResultAffirm.setOnClickListener(null);
    viewIcResultAffirm = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
