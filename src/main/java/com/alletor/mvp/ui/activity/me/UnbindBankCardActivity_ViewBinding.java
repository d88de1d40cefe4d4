/*
 * Looks up the card screen's views in the source view, stores them on the activity's fields, and
 * routes taps on the unbind view to the activity's onClick. unbind reverses all of it. The
 * constructor must run first, and unbind works only once per binding: it clears target and throws
 * on a second call.
 */
package com.alletor.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

/**
 * Binds UnbindBankCardActivity's card fields and the unbind click handler.
 */
public class UnbindBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the same activity's fields. It is set to null once unbound, which is
   * how a second unbind is detected.
   */
  private UnbindBankCardActivity target;

  /**
   * Kept only so its click listener can be removed in unbind, because the activity has no field
   * for this view.
   */
  private View tvUnbindView;

  @UiThread
  public UnbindBankCardActivity_ViewBinding(final UnbindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view is not a TextView,
    // instead of leaving a null field to be hit later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvTypeCard = Utils.findRequiredViewAsType(source, R.id.tv_type_card, "field 'tvTypeCard'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onClick'");
    tvUnbindView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the exception above.
    this.target = null;

    target.toolbarTitle = null;
    target.tvBankName = null;
    target.tvTypeCard = null;
    target.tvCardNumber = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it keeps
    // through target.
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
  }
}
