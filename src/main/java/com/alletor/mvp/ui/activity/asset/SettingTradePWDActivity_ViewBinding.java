/*
 * Connects SettingTradePWDActivity's annotated fields to views in the given layout and sends
 * clicks on the forgot-password link to onViewClicked. The constructor does every lookup at once.
 * unbind reverses this by clearing each field and the listener, and may run only once per binding.
 */
package com.alletor.mvp.ui.activity.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;
import com.alletor.mvp.ui.widget.NumberKeyboardView;

public class SettingTradePWDActivity_ViewBinding implements Unbinder {
  private SettingTradePWDActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View forgetPwdView;

  @UiThread
  public SettingTradePWDActivity_ViewBinding(final SettingTradePWDActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.amNkvKeyboard = Utils.findRequiredViewAsType(source, R.id.am_nkv_keyboard, "field 'amNkvKeyboard'", NumberKeyboardView.class);
    target.tvSetTradePwdTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_trade_pwd_title, "field 'tvSetTradePwdTitle'", TextView.class);
    target.tvSettingPwdError = Utils.findRequiredViewAsType(source, R.id.tv_setting_pwd_error, "field 'tvSettingPwdError'", TextView.class);
    // The forgot link is both a field and a click target. It is found once as a plain View and
    // then cast, so the field and the listener share one reference.
    view = Utils.findRequiredView(source, R.id.tv_setting_forgetPwd, "field 'tvSettingForgetPwd' and method 'onViewClicked'");
    target.tvSettingForgetPwd = Utils.castView(view, R.id.tv_setting_forgetPwd, "field 'tvSettingForgetPwd'", TextView.class);
    forgetPwdView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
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
    SettingTradePWDActivity target = this.target;
    // target is set to null on the first call, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.amNkvKeyboard = null;
    target.tvSetTradePwdTitle = null;
    target.tvSettingPwdError = null;
    target.tvSettingForgetPwd = null;

    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
