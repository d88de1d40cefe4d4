/*
 * Binds SpecialBalanceActivity's three text fields to views in the layout and sends ic_special
 * clicks to onClick through a debouncing listener. unbind clears the fields and the listener, and
 * may run only once.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class SpecialBalanceActivity_ViewBinding implements Unbinder {
  private SpecialBalanceActivity target;

  /**
   * ic_special has no field on the activity, so this is the only reference left for removing its
   * listener in unbind.
   */
  private View specialView;

  @UiThread
  public SpecialBalanceActivity_ViewBinding(final SpecialBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // Throws here if the layout lacks ic_special, with onClick named in the message.
    view = Utils.findRequiredView(source, R.id.ic_special, "method 'onClick'");
    specialView = view;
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
    SpecialBalanceActivity target = this.target;
    // target is set to null on the first call, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tv = null;
    target.tvData = null;

    specialView.setOnClickListener(null);
    specialView = null;
  }
}
