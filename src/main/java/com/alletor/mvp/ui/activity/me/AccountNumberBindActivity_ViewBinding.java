/*
 * Connects AccountNumberBindActivity's two clickable rows and toolbar title to the views under a
 * root. It forwards row clicks to onClick through debouncing listeners. unbind clears the fields
 * and detaches both listeners, and may run only once.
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

public class AccountNumberBindActivity_ViewBinding implements Unbinder {
  private AccountNumberBindActivity target;

  private View viewAliPay;

  private View viewUnionPay;

  @UiThread
  public AccountNumberBindActivity_ViewBinding(final AccountNumberBindActivity target,
      View source) {
    this.target = target;

    View view;
    // The field's type is View, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.ic_ali_pay, "field 'icAliPay' and method 'onClick'");
    target.icAliPay = view;
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_union_pay, "field 'icUnionPay' and method 'onClick'");
    target.icUnionPay = view;
    viewUnionPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountNumberBindActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icAliPay = null;
    target.icUnionPay = null;
    target.toolbarTitle = null;

    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewUnionPay.setOnClickListener(null);
    viewUnionPay = null;
  }
}
