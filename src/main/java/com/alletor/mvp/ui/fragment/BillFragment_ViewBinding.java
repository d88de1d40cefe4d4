/*
 * Connects BillFragment to its three tile views. The constructor stores each found view in the
 * fragment and routes its clicks to onViewClicked through a debouncing listener, and unbind
 * reverses both steps. The binding keeps its own view references so it can still remove the
 * listeners after the fragment fields are nulled.
 */
package com.alletor.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  private View icBill01View;
  private View icBill02View;
  private View icBill03View;

  @UiThread
  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.ic_bill_01, "field 'icBill01' and method 'onViewClicked'");
    target.icBill01 = view;
    icBill01View = view;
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
    BillFragment target = this.target;
    // target is nulled before cleanup, so a second unbind throws rather than touching references
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBill01 = null;
    target.icBill02 = null;
    target.icBill03 = null;

    // Clearing the listeners stops the tile views from referencing the fragment.
    icBill01View.setOnClickListener(null);
    icBill01View = null;
    icBill02View.setOnClickListener(null);
    icBill02View = null;
    icBill03View.setOnClickListener(null);
    icBill03View = null;
  }
}
