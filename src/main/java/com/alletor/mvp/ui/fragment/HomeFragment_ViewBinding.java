/*
 * Binds HomeFragment's four annotated view fields to views in an inflated layout, and clears them
 * again. The constructor looks up each field by id and type, and fails when a view is absent or
 * has another type.
 */
package com.alletor.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alletor.R;
import com.alletor.mvp.ui.widget.drag.HomeGridView;

import ezy.ui.view.NoticeView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ConvenientBanner.class);
    target.gvToolbar = Utils.findRequiredViewAsType(source, R.id.gv_toolbar, "field 'gvToolbar'", HomeGridView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", NoticeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared on the first call, so any later unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.gvToolbar = null;
    target.tvLocation = null;
    target.tvNotice = null;
  }
}
