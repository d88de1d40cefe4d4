/*
 * Connects BannerWebViewActivity's wvBanner field to the wv_banner view and clears it again. The
 * constructor looks the view up under source and fails if it is absent or is not a WebView. unbind
 * nulls the field and throws IllegalStateException on a second call.
 */
package com.alletor.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alletor.R;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  private BannerWebViewActivity target;

  @UiThread
  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target, View source) {
    this.target = target;

    target.wvBanner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wvBanner'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBanner = null;
  }
}
