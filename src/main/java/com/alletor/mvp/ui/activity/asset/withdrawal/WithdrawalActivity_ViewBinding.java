/*
 * Connects WithdrawalActivity's @BindView fields to views in the inflated layout and routes clicks
 * on four views to its onClick(View), which switches on the clicked id. The constructor looks up
 * each view by id and fails when a required one is missing. It keeps each clicked view so unbind
 * can detach its listener. unbind then clears every field it set and refuses a second call.
 */
package com.alletor.mvp.ui.activity.asset.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as released.
   */
  private WithdrawalActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View tvRightView;
  private View allowButtonView;
  private View getMoneyView;
  private View getAllView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from the layout or the view has a different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.ivGetMoney = Utils.findRequiredViewAsType(source, R.id.iv_get_money, "field 'ivGetMoney'", ImageView.class);
    target.etTixianInputMoney = Utils.findRequiredViewAsType(source, R.id.et_tixian_input_money, "field 'etTixianInputMoney'", EditText.class);
    target.tvWashBalance = Utils.findRequiredViewAsType(source, R.id.tv_washBalance, "field 'tvWashBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the main thread runs its
    // queued tasks, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian_allow_button, "field 'tvTixianAllowButton' and method 'onClick'");
    target.tvTixianAllowButton = Utils.castView(view, R.id.tv_tixian_allow_button, "field 'tvTixianAllowButton'", TextView.class);
    allowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWalletRemain = Utils.findRequiredViewAsType(source, R.id.tv_wallet_remain, "field 'tvWalletRemain'", TextView.class);
    // ic_get_money and tv_withdrawal_get_all get only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ic_get_money, "method 'onClick'");
    getMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_get_all, "method 'onClick'");
    getAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws here instead of nulling fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tv = null;
    target.tvData = null;
    target.ivGetMoney = null;
    target.etTixianInputMoney = null;
    target.tvWashBalance = null;
    target.tvRight = null;
    target.tvMoney = null;
    target.tvTixianAllowButton = null;
    target.tvWalletRemain = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // drops that reference.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    allowButtonView.setOnClickListener(null);
    allowButtonView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    getAllView.setOnClickListener(null);
    getAllView = null;
  }
}
