/*
 * Connects AddAccountActivity's toolbar title, four input fields and submit text to the views
 * under a root. It routes submit clicks to onClick through a debouncing listener. unbind clears
 * every field and the listener, and may run only once.
 */
package com.alletor.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  private View viewNextSetup;

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    // The card number and mobile fields are bound even when the Ali pay form hides them, so the
    // layout must always contain them or binding throws.
    target.etAccountCardNumber = Utils.findRequiredViewAsType(source, R.id.et_account_card_number, "field 'etAccountCardNumber'", EditText.class);
    target.et_account_mobile = Utils.findRequiredViewAsType(source, R.id.et_account_mobile, "field 'et_account_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_setup, "field 'tvNextSetup' and method 'onClick'");
    target.tvNextSetup = Utils.castView(view, R.id.tv_next_setup, "field 'tvNextSetup'", TextView.class);
    viewNextSetup = view;
    // Debouncing means a quick double tap on submit calls onClick once, so one tap does not send
    // two submissions.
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
    AddAccountActivity target = this.target;
    // Once target is null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etAccountName = null;
    target.etAccountBank = null;
    target.etAccountCardNumber = null;
    target.et_account_mobile = null;
    target.tvNextSetup = null;

    // Detaching the listener drops its captured reference to the activity.
    viewNextSetup.setOnClickListener(null);
    viewNextSetup = null;
  }
}
