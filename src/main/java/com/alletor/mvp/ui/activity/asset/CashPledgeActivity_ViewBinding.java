/*
 * Connects the deposit screen's text fields and its onClick handler to the inflated layout, and
 * later detaches them. The constructor finds each required view by id. It hooks the deposit label
 * and the right toolbar view to the activity's onClick through debouncing listeners. unbind clears
 * the fields and both listeners and can succeed only once.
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

public class CashPledgeActivity_ViewBinding implements Unbinder {
  private CashPledgeActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View yajinMoneyView;

  private View refundView;

  @UiThread
  public CashPledgeActivity_ViewBinding(final CashPledgeActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed id fails the lookup, with the quoted field name in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvYajinTitle = Utils.findRequiredViewAsType(source, R.id.tv_yajin_title, "field 'tvYajinTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yajin_my_bag_money, "field 'tvYajinMyBagMoney' and method 'onClick'");
    target.tvYajinMyBagMoney = Utils.castView(view, R.id.tv_yajin_my_bag_money, "field 'tvYajinMyBagMoney'", TextView.class);
    yajinMoneyView = view;
    // Both listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    refundView = view;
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
    CashPledgeActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvYajinTitle = null;
    target.tvYajinMyBagMoney = null;
    target.tvRight = null;

    // Listeners are removed so the views no longer hold the activity through target.
    yajinMoneyView.setOnClickListener(null);
    yajinMoneyView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
