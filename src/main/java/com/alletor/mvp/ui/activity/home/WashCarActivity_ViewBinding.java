/*
 * Looks up the required wv_wash_car view in the given root, casts it to the WebView type and
 * stores it in the activity's wvWashCar; unbind clears that field once and throws if it is called
 * again.
 */
package com.alletor.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alletor.R;

public class WashCarActivity_ViewBinding implements Unbinder {
  private WashCarActivity target;

  @UiThread
  public WashCarActivity_ViewBinding(WashCarActivity target, View source) {
    this.target = target;

    target.wvWashCar = Utils.findRequiredViewAsType(source, R.id.wv_wash_car, "field 'wvWashCar'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWashCar = null;
  }
}
