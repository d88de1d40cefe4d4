/*
 * Connects BillMyActivity's three row fields to views in the inflated layout and routes taps on
 * any of them to onViewClicked. The constructor finds each required view, stores it on the
 * activity and in a matching local field, and attaches a debouncing click listener. unbind later
 * clears the activity fields and uses the locally kept references to detach those listeners.
 */
package com.alletor.mvp.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class BillMyActivity_ViewBinding implements Unbinder {
  private BillMyActivity target;

  private View icBill01View;

  private View icBill02View;

  private View icBill03View;

  @UiThread
  public BillMyActivity_ViewBinding(BillMyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and puts this description in the message, so
    // a layout lacking any of the three rows fails at bind time.
    view = Utils.findRequiredView(source, R.id.ic_bill_01, "field 'icBill01' and method 'onViewClicked'");
    target.icBill01 = view;
    icBill01View = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_bill_02, "field 'icBill02' and method 'onViewClicked'");
    target.icBill02 = view;
    icBill02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_bill_03, "field 'icBill03' and method 'onViewClicked'");
    target.icBill03 = view;
    icBill03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    BillMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBill01 = null;
    target.icBill02 = null;
    target.icBill03 = null;

    // These kept references still point at the views after the activity fields were nulled, which
    // is what lets the listeners be removed here.
    icBill01View.setOnClickListener(null);
    icBill01View = null;
    icBill02View.setOnClickListener(null);
    icBill02View = null;
    icBill03View.setOnClickListener(null);
    icBill03View = null;
  }
}
