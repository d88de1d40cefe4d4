/*
 * Binds WithdrawalRecordActivity's title, empty-list hint and record list to their views, and
 * routes toolbar_back clicks to its no-argument onClick. unbind nulls those fields, detaches the
 * back listener and throws if called twice.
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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View getBackView;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvWalletHintNoData = Utils.findRequiredViewAsType(source, R.id.tv_wallet_hint_no_data, "field 'tvWalletHintNoData'", TextView.class);
    target.recyclerWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.recycler_withdrawal_record, "field 'recyclerWithdrawalRecord'", PullLoadMoreRecyclerView.class);
    // The back view gets no field; findRequiredView throws when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvWalletHintNoData = null;
    target.recyclerWithdrawalRecord = null;

    // Detaching the listener drops the reference to the activity that it holds through target.
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
