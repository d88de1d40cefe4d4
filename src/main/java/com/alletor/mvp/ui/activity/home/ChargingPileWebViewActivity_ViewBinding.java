/*
 * Binds the layout's WebView to ChargingPileWebViewActivity's wvChargingPile and throws if that id
 * is missing or holds another type. unbind sets the field back to null and throws on a second
 * call, because the first call clears target.
 */
package com.alletor.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alletor.R;

public class ChargingPileWebViewActivity_ViewBinding implements Unbinder {
  private ChargingPileWebViewActivity target;

  @UiThread
  public ChargingPileWebViewActivity_ViewBinding(ChargingPileWebViewActivity target, View source) {
    this.target = target;

    target.wvChargingPile = Utils.findRequiredViewAsType(source, R.id.wv_charging_pile, "field 'wvChargingPile'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingPileWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvChargingPile = null;
  }
}
