/*
 * Links TopUpActivity's annotated fields to views in its layout and sends their clicks to the
 * activity's onClick. The constructor looks up each required view by id, casts it and stores it in
 * the target. For clickable views it also keeps its own reference and installs a listener that
 * forwards to target.onClick. unbind reverses both steps, clearing the target fields and detaching
 * every listener. toolbarTitle, rlWallet and assetTvMoney are bound without listeners, and
 * tv_cash_pledge and tv_top_up get listeners without a field.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TopUpActivity target;

  /**
   * The click views are held here so their listeners can still be removed in unbind after the
   * target fields are nulled.
   */
  private View viewCbAlipay;

  private View viewCbWeChatPay;

  private View viewCbUnionpay;

  private View viewCbWalletPay;

  private View viewTvCashPledge;

  private View viewTvTopUp;

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent from the layout; the quoted description names the
    // field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onClick'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    viewCbAlipay = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on a
    // box or the top-up button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_we_chat_pay, "field 'cbWeChatPay' and method 'onClick'");
    target.cbWeChatPay = Utils.castView(view, R.id.cb_we_chat_pay, "field 'cbWeChatPay'", CheckBox.class);
    viewCbWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_unionpay, "field 'cbUnionpay' and method 'onClick'");
    target.cbUnionpay = Utils.castView(view, R.id.cb_unionpay, "field 'cbUnionpay'", CheckBox.class);
    viewCbUnionpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wallet_pay, "field 'cbWalletPay' and method 'onClick'");
    target.cbWalletPay = Utils.castView(view, R.id.cb_wallet_pay, "field 'cbWalletPay'", CheckBox.class);
    viewCbWalletPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
    target.assetTvMoney = Utils.findRequiredViewAsType(source, R.id.asset_tv_money, "field 'assetTvMoney'", TextView.class);
    // Only a listener is installed here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_cash_pledge, "method 'onClick'");
    viewTvCashPledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up, "method 'onClick'");
    viewTvTopUp = view;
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
    TopUpActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.cbAlipay = null;
    target.cbWeChatPay = null;
    target.cbUnionpay = null;
    target.cbWalletPay = null;
    target.rlWallet = null;
    target.assetTvMoney = null;

    // Detaching the listeners stops the views from holding a reference to the activity after
    // unbind.
    viewCbAlipay.setOnClickListener(null);
    viewCbAlipay = null;
    viewCbWeChatPay.setOnClickListener(null);
    viewCbWeChatPay = null;
    viewCbUnionpay.setOnClickListener(null);
    viewCbUnionpay = null;
    viewCbWalletPay.setOnClickListener(null);
    viewCbWalletPay = null;
    viewTvCashPledge.setOnClickListener(null);
    viewTvCashPledge = null;
    viewTvTopUp.setOnClickListener(null);
    viewTvTopUp = null;
  }
}
