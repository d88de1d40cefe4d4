/*
 * Binds and unbinds BulletinBoardWebViewActivity's WebView field. The constructor finds
 * wv_bulletin_board under source and fails at once if the id is missing or the view is not a
 * WebView. unbind nulls both the field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.alletor.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.alletor.R;

public class BulletinBoardWebViewActivity_ViewBinding implements Unbinder {
  private BulletinBoardWebViewActivity target;

  @UiThread
  public BulletinBoardWebViewActivity_ViewBinding(BulletinBoardWebViewActivity target, View source) {
    this.target = target;

    target.wvBulletinBoard = Utils.findRequiredViewAsType(source, R.id.wv_bulletin_board, "field 'wvBulletinBoard'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinBoardWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBulletinBoard = null;
  }
}
