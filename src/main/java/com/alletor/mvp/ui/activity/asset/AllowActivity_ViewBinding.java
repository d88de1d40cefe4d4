/*
 * Binds AllowActivity's views from a root view, routes their clicks to onViewClicked, and undoes
 * all of it on unbind. The constructor looks each view up by id, casts it to its field type and
 * stores it on the target. A missing view or a wrong type makes the lookup throw, with the field
 * or method named in the message. Every clickable view is also kept in a private field here, so
 * unbind can detach its listener after the target's fields are cleared. The issue link has no
 * field on the target and is bound only for its click.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class AllowActivity_ViewBinding implements Unbinder {
  private AllowActivity target;

  /**
   * References kept only for unbind, which removes each one's click listener. They are separate
   * from the target's fields, so the listeners can still be detached after those fields are set to
   * null.
   */
  private View box1View;
  private View box2View;
  private View box3View;
  private View box4View;
  private View alipayView;
  private View wechatPayView;
  private View unionPayView;
  private View withdrawView;
  private View rechargeView;
  private View issueView;

  @UiThread
  public AllowActivity_ViewBinding(AllowActivity target, View source) {
    this.target = target;

    // Reused for each lookup. Each lookup stores the view on the target and in its matching
    // private field before the next lookup overwrites it.
    View view;
    target.assetTvMoney = Utils.findRequiredViewAsType(source, R.id.asset_tv_money, "field 'assetTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box1, "field 'box1' and method 'onViewClicked'");
    target.box1 = Utils.castView(view, R.id.box1, "field 'box1'", CheckBox.class);
    box1View = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any bound
    // view until its posted reset runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box2, "field 'box2' and method 'onViewClicked'");
    target.box2 = Utils.castView(view, R.id.box2, "field 'box2'", CheckBox.class);
    box2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box3, "field 'box3' and method 'onViewClicked'");
    target.box3 = Utils.castView(view, R.id.box3, "field 'box3'", CheckBox.class);
    box3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.box4, "field 'box4' and method 'onViewClicked'");
    target.box4 = Utils.castView(view, R.id.box4, "field 'box4'", CheckBox.class);
    box4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_we_chat_pay, "field 'cbWeChatPay' and method 'onViewClicked'");
    target.cbWeChatPay = Utils.castView(view, R.id.cb_we_chat_pay, "field 'cbWeChatPay'", CheckBox.class);
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound like the others, so its clicks reach onViewClicked, where they fall to the default
    // branch and change nothing.
    view = Utils.findRequiredView(source, R.id.cb_unionpay, "field 'cbUnionpay' and method 'onViewClicked'");
    target.cbUnionpay = Utils.castView(view, R.id.cb_unionpay, "field 'cbUnionpay'", CheckBox.class);
    unionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue_tixian, "field 'tvYueTixian' and method 'onViewClicked'");
    target.tvYueTixian = Utils.castView(view, R.id.tv_yue_tixian, "field 'tvYueTixian'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue_chonzhi, "field 'tvYueChonzhi' and method 'onViewClicked'");
    target.tvYueChonzhi = Utils.castView(view, R.id.tv_yue_chonzhi, "field 'tvYueChonzhi'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click is bound here. The message names just the method, because AllowActivity keeps
    // no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_allow_issue, "method 'onViewClicked'");
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first; the views stay reachable through the private fields below.
    target.assetTvMoney = null;
    target.box1 = null;
    target.box2 = null;
    target.box3 = null;
    target.box4 = null;
    target.cbAlipay = null;
    target.cbWeChatPay = null;
    target.cbUnionpay = null;
    target.tvYueTixian = null;
    target.tvYueChonzhi = null;

    // Listeners are removed so the views no longer hold the click handlers, which reference the
    // target.
    box1View.setOnClickListener(null);
    box1View = null;
    box2View.setOnClickListener(null);
    box2View = null;
    box3View.setOnClickListener(null);
    box3View = null;
    box4View.setOnClickListener(null);
    box4View = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    issueView.setOnClickListener(null);
    issueView = null;
  }
}
