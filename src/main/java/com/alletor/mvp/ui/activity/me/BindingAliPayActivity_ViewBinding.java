/*
 * Connects BindingAliPayActivity's annotated fields to the views in its layout and routes taps on
 * tv_right to its onClick; unbind clears all of it.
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

public class BindingAliPayActivity_ViewBinding implements Unbinder {
  private BindingAliPayActivity target;

  private View tvRightView;

  /**
   * Each lookup throws if its id is missing from the layout. tv_right is looked up once and used
   * both for the field and for the click handler.
   */
  @UiThread
  public BindingAliPayActivity_ViewBinding(final BindingAliPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoAliApyHint = Utils.findRequiredViewAsType(source, R.id.tv_no_ali_apy_hint, "field 'tvNoAliApyHint'", TextView.class);
    // The three rows are kept as plain View, so no cast is checked for them.
    target.icBindingAliApy01 = Utils.findRequiredView(source, R.id.ic_binding_ali_apy_01, "field 'icBindingAliApy01'");
    target.icBindingAliApy02 = Utils.findRequiredView(source, R.id.ic_binding_ali_apy_02, "field 'icBindingAliApy02'");
    target.icBindingAliApy03 = Utils.findRequiredView(source, R.id.ic_binding_ali_apy_03, "field 'icBindingAliApy03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingAliPayActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvRight = null;
    target.tvNoAliApyHint = null;
    target.icBindingAliApy01 = null;
    target.icBindingAliApy02 = null;
    target.icBindingAliApy03 = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
