/*
 * Binds a MyBankCardActivity's bank-card list, empty-list hint, toolbar title and right-hand
 * toolbar text from the source view tree into the activity's fields, and sends taps on that text
 * to the activity's onClick. unbind undoes the binding, and it can run only once: a second call
 * finds target null and throws.
 */
package com.alletor.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * The tapped view is kept here as well as in target.tvRight so unbind can still detach its
   * listener after the activity's field has been cleared.
   */
  private View tvRightView;

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'rvBankCard'", RecyclerView.class);
    target.tvNoCardHint = Utils.findRequiredViewAsType(source, R.id.tv_no_card_hint, "field 'tvNoCardHint'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The anonymous listener holds the final target parameter, so the activity stays reachable
    // from this view until unbind removes the listener.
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
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the null check instead
    // of clearing the fields a second time.
    this.target = null;

    target.rvBankCard = null;
    target.tvNoCardHint = null;
    target.toolbarTitle = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
