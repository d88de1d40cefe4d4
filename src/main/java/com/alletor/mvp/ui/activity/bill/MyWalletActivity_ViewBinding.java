/*
 * Connects MyWalletActivity's toolbar title, record list and no-data hint to the layout and routes
 * title taps to onViewClicked. The title is first found as a plain View so that one reference can
 * carry the debouncing click listener; it is then cast to TextView for the field, and castView
 * throws if the view has another type. The list and hint use findRequiredViewAsType, which throws
 * when a view is missing or has the wrong type.
 */
package com.alletor.mvp.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View toolbarTitleView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerWallet = Utils.findRequiredViewAsType(source, R.id.recycler_wallet, "field 'recyclerWallet'", PullLoadMoreRecyclerView.class);
    target.tvWalletHintNoData = Utils.findRequiredViewAsType(source, R.id.tv_wallet_hint_no_data, "field 'tvWalletHintNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target null and throws, so the fields and the title listener are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerWallet = null;
    target.tvWalletHintNoData = null;

    // The kept title reference lets the click listener be detached after the activity field has
    // already been nulled.
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
