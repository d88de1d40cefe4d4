/*
 * Wires CaptureActivity's views to its fields and sends clicks from two of them to its onClick.
 * The constructor looks up each view by id in the source view and keeps the two clickable views so
 * that unbind can detach their listeners. unbind clears every field the constructor set and may be
 * called only once.
 */
package com.alletor.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;
import com.alletor.mvp.ui.widget.zxing.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private CaptureActivity target;

  /**
   * Kept so that unbind can remove the click listener attached to it.
   */
  private View btnBack;

  private View rlSaomaoDiantong;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", SurfaceView.class);
    target.viewfinderContent = Utils.findRequiredViewAsType(source, R.id.viewfinder_content, "field 'viewfinderContent'", ViewfinderView.class);
    target.ivSaomaoDiantong = Utils.findRequiredViewAsType(source, R.id.iv_saomao_diantong, "field 'ivSaomaoDiantong'", ImageView.class);
    target.tvSaomaoDiantong = Utils.findRequiredViewAsType(source, R.id.tv_saomao_diantong, "field 'tvSaomaoDiantong'", TextView.class);
    target.tv_capture = Utils.findRequiredViewAsType(source, R.id.tv_capture, "field 'tv_capture'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
    // Both listeners forward to the same onClick, so it must tell the two views apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_saomao_diantong, "method 'onClick'");
    rlSaomaoDiantong = view;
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
    CaptureActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerView = null;
    target.viewfinderContent = null;
    target.ivSaomaoDiantong = null;
    target.tvSaomaoDiantong = null;
    target.tv_capture = null;

    // Removing the listeners drops the anonymous classes that capture target.
    btnBack.setOnClickListener(null);
    btnBack = null;
    rlSaomaoDiantong.setOnClickListener(null);
    rlSaomaoDiantong = null;
  }
}
