/*
 * Binds the invitation-code layout into an InvitationCodeVerifyActivity and sends clicks on the
 * scan label and the confirm label to its single onClick, which tells them apart by view id. The
 * title and the code input view are only assigned, while the two clickable views are also kept
 * here. unbind uses these kept views to detach the listeners and may run only once.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.alletor.R;

public class InvitationCodeVerifyActivity_ViewBinding implements Unbinder {
  private InvitationCodeVerifyActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field is nulled.
   */
  private View icScanCodeInputView;

  private View icAffirmView;

  @UiThread
  public InvitationCodeVerifyActivity_ViewBinding(final InvitationCodeVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The code input is bound with no listener; its content is read when confirm is clicked.
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.ic_scan_code_input, "field 'icScanCodeInput' and method 'onClick'");
    target.icScanCodeInput = Utils.castView(view, R.id.ic_scan_code_input, "field 'icScanCodeInput'", TextView.class);
    icScanCodeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_affirm, "field 'icAffirm' and method 'onClick'");
    target.icAffirm = Utils.castView(view, R.id.ic_affirm, "field 'icAffirm'", TextView.class);
    icAffirmView = view;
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
    InvitationCodeVerifyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.icv = null;
    target.icScanCodeInput = null;
    target.icAffirm = null;

    // The listeners capture the activity, so they are cleared to release it.
    icScanCodeInputView.setOnClickListener(null);
    icScanCodeInputView = null;
    icAffirmView.setOnClickListener(null);
    icAffirmView = null;
  }
}
