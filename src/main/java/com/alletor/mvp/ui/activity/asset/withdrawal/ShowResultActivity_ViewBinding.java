/*
 * Connects ShowResultActivity's view fields to a view tree and routes clicks on affirm_bt to the
 * activity's onClick. The constructor resolves the views and installs the listener. unbind clears
 * the fields and removes that listener, and may run only once.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class ShowResultActivity_ViewBinding implements Unbinder {
  private ShowResultActivity target;

  /**
   * Kept so unbind can detach the click listener installed on the confirm button.
   */
  private View affirmBtView;

  @UiThread
  public ShowResultActivity_ViewBinding(final ShowResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The view is fetched untyped first so the same instance can receive the listener and also be
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.affirm_bt, "field 'affirmBt' and method 'onClick'");
    target.affirmBt = Utils.castView(view, R.id.affirm_bt, "field 'affirmBt'", TextView.class);
    affirmBtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not deliver two
    // finish requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.icWithdrawalAmount = Utils.findRequiredView(source, R.id.ic_withdrawal_amount, "field 'icWithdrawalAmount'");
    target.icWithdrawalWay = Utils.findRequiredView(source, R.id.ic_withdrawal_way, "field 'icWithdrawalWay'");
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.affirmBt = null;
    target.icWithdrawalAmount = null;
    target.icWithdrawalWay = null;
    target.tvWithdrawal = null;

    // Removing the listener drops its reference to the activity, so the button no longer calls
    // into an unbound screen.
    affirmBtView.setOnClickListener(null);
    affirmBtView = null;
  }
}
