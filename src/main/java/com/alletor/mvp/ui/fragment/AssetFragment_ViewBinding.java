/*
 * Connects AssetFragment to its layout. The constructor finds the amount text and the four tile
 * views in the source view, stores them in the fragment's fields and routes each tile's clicks to
 * onViewClicked. The binding keeps its own references to the tiles so that unbind can detach their
 * listeners after the fragment fields are cleared.
 */
package com.alletor.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class AssetFragment_ViewBinding implements Unbinder {
  private AssetFragment target;

  private View icQianbaoView;
  private View icYajinView;
  private View yueView;
  private View icQuanView;

  @UiThread
  public AssetFragment_ViewBinding(final AssetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // mismatched layout fails at bind time.
    target.assetTvMoney = Utils.findRequiredViewAsType(source, R.id.asset_tv_money, "field 'assetTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_qianbao, "field 'icQianbao' and method 'onViewClicked'");
    target.icQianbao = view;
    icQianbaoView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap on a tile opens its
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_yajin, "field 'icYajin' and method 'onViewClicked'");
    target.icYajin = view;
    icYajinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_yue, "field 'yue' and method 'onViewClicked'");
    target.yue = view;
    yueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_quan, "field 'icQuan' and method 'onViewClicked'");
    target.icQuan = view;
    icQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetFragment target = this.target;
    // Clearing target first means a second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetTvMoney = null;
    target.icQianbao = null;
    target.icYajin = null;
    target.yue = null;
    target.icQuan = null;

    // Removing the listeners stops the tiles from holding the fragment through the anonymous click
    // handlers.
    icQianbaoView.setOnClickListener(null);
    icQianbaoView = null;
    icYajinView.setOnClickListener(null);
    icYajinView = null;
    yueView.setOnClickListener(null);
    yueView = null;
    icQuanView.setOnClickListener(null);
    icQuanView = null;
  }
}
