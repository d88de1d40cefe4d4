/*
 * Connects each view field of ShowDetailsActivity to its view in a given view tree, and later
 * releases them. The constructor resolves every field at once and unbind clears them. They must
 * run in that order, with at most one unbind per binding.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alletor.R;

public class ShowDetailsActivity_ViewBinding implements Unbinder {
  private ShowDetailsActivity target;

  @UiThread
  public ShowDetailsActivity_ViewBinding(ShowDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type; the quoted
    // field name appears in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tvWithdrawalAmount'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'tvTotalAsset'", TextView.class);
    target.tvWaterNumber = Utils.findRequiredViewAsType(source, R.id.tv_water_number, "field 'tvWaterNumber'", TextView.class);
    target.rvWithdrawalTimeline = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_timeline, "field 'rvWithdrawalTimeline'", RecyclerView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDetailsActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind fail with this exception
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tv01 = null;
    target.tvWithdrawalAmount = null;
    target.tvRefundAccount = null;
    target.tvTotalAsset = null;
    target.tvWaterNumber = null;
    target.rvWithdrawalTimeline = null;
    target.tvProcess = null;
  }
}
