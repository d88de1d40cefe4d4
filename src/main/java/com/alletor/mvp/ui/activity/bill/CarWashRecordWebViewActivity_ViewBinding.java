/*
 * Connects CarWashRecordWebViewActivity's single WebView field to the view with id
 * wv_car_wash_record and nulls it again on unbind. findRequiredViewAsType throws if that view is
 * missing or is not the com.tencent.smtt WebView type. A second unbind throws because target is
 * already null.
 */
package com.alletor.mvp.ui.activity.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alletor.R;

public class CarWashRecordWebViewActivity_ViewBinding implements Unbinder {
  private CarWashRecordWebViewActivity target;

  @UiThread
  public CarWashRecordWebViewActivity_ViewBinding(CarWashRecordWebViewActivity target,
      View source) {
    this.target = target;

    target.wvCarWashRecord = Utils.findRequiredViewAsType(source, R.id.wv_car_wash_record, "field 'wvCarWashRecord'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarWashRecordWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCarWashRecord = null;
  }
}
