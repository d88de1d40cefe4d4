/*
 * Links WashCarVouchersActivity's four annotated fields to layout views and sends clicks on
 * tv_right to the activity's onClick. The constructor throws if a required id is missing. unbind
 * nulls the fields and detaches the single listener, and it fails if it is called twice.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class WashCarVouchersActivity_ViewBinding implements Unbinder {
  private WashCarVouchersActivity target;

  /**
   * Kept separately so the listener can be removed in unbind after target.tvRight is nulled.
   */
  private View viewTvRight;

  @UiThread
  public WashCarVouchersActivity_ViewBinding(final WashCarVouchersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvCarVouchers = Utils.findRequiredViewAsType(source, R.id.rv_car_vouchers, "field 'rvCarVouchers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener ignores rapid repeat taps, so the buy screen is opened once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNoCouponYet = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon_yet, "field 'tvNoCouponYet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarVouchersActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rvCarVouchers = null;
    target.tvRight = null;
    target.tvNoCouponYet = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
