/*
 * Connects the activity's text fields and click handler to the inflated layout, and later detaches
 * them. The constructor looks up each required view by id, casts the text fields, and routes the
 * confirm, minus and plus views to the activity's onClick through debouncing listeners. unbind
 * clears the same fields and listeners and can succeed only once.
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

public class BuyWashTicketActivity_ViewBinding implements Unbinder {
  private BuyWashTicketActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View affirmView;

  private View decreaseView;

  private View addView;

  @UiThread
  public BuyWashTicketActivity_ViewBinding(final BuyWashTicketActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong type, the lookup fails and the quoted field name
    // appears in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.affirm_bt, "field 'affirmBt' and method 'onClick'");
    target.affirmBt = Utils.castView(view, R.id.affirm_bt, "field 'affirmBt'", TextView.class);
    affirmView = view;
    // All three click views share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.tv_special_offer, "field 'tvSpecialOffer'", TextView.class);
    // The minus view has no field, so only the click hook is bound.
    view = Utils.findRequiredView(source, R.id.iv_decude, "method 'onClick'");
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    addView = view;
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
    BuyWashTicketActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvNum = null;
    target.tvTotalMoney = null;
    target.tvDiscountMoney = null;
    target.affirmBt = null;
    target.tvSpecialOffer = null;

    // Listeners are removed so the views no longer hold the activity through target.
    affirmView.setOnClickListener(null);
    affirmView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
