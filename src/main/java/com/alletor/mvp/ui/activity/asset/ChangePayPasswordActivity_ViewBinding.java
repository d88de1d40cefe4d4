/*
 * Binds the views of the change-pay-password layout into a ChangePayPasswordActivity and sends
 * clicks on its code button and confirm button to the activity's onClick. The constructor finds
 * each required view inside the given source view, casts it to its widget type and stores it on
 * the target. It also keeps the two clickable views here so that unbind can later remove their
 * listeners. unbind clears the target reference first, so a second call throws.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

/**
 * Holds the activity only between construction and unbind; null here means the bindings were
 * already cleared.
 */
public class ChangePayPasswordActivity_ViewBinding implements Unbinder {
  private ChangePayPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's field has been nulled.
   */
  private View btChangePayPasswordCodeView;

  private View affirmBtView;

  @UiThread
  public ChangePayPasswordActivity_ViewBinding(final ChangePayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Looked up and cast in two steps because the same View is also kept and given a listener; the
    // description string is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_change_pay_password_code, "field 'btChangePayPasswordCode' and method 'onClick'");
    target.btChangePayPasswordCode = Utils.castView(view, R.id.bt_change_pay_password_code, "field 'btChangePayPasswordCode'", Button.class);
    btChangePayPasswordCodeView = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etChangePayPasswordMobile = Utils.findRequiredViewAsType(source, R.id.et_change_pay_password_mobile, "field 'etChangePayPasswordMobile'", EditText.class);
    target.etInputYourCode = Utils.findRequiredViewAsType(source, R.id.et_input_your_code, "field 'etInputYourCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.affirm_bt, "field 'affirmBt' and method 'onClick'");
    target.affirmBt = Utils.castView(view, R.id.affirm_bt, "field 'affirmBt'", TextView.class);
    affirmBtView = view;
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
    ChangePayPasswordActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail loudly instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.btChangePayPasswordCode = null;
    target.etChangePayPasswordMobile = null;
    target.etInputYourCode = null;
    target.affirmBt = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it reachable.
    btChangePayPasswordCodeView.setOnClickListener(null);
    btChangePayPasswordCodeView = null;
    affirmBtView.setOnClickListener(null);
    affirmBtView = null;
  }
}
