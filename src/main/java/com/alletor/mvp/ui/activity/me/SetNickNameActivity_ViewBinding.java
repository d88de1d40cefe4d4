/*
 * Ties SetNickNameActivity's three fields and three clickable views to the layout, and later
 * undoes it. The constructor finds each view under source and fails at once if one is missing or
 * has the wrong type. It keeps the clickable views so unbind can detach their listeners. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.alletor.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

/**
 * Binder for SetNickNameActivity. The back, complete and delete views all route to onClick, which
 * switches on the view id.
 */
public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  private View backView;

  private View completeView;

  private View deleteView;

  @UiThread
  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tvSetTitle'", TextView.class);
    target.etNickNameName = Utils.findRequiredViewAsType(source, R.id.et_nick_name_name, "field 'etNickNameName'", EditText.class);
    target.tvNicknameNoChinese = Utils.findRequiredViewAsType(source, R.id.tv_nickname_no_chinese, "field 'tvNicknameNoChinese'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nick_name_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has handled
    // the previous one, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name_complete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nick_name_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so any later call stops at the check above.
    this.target = null;

    target.tvSetTitle = null;
    target.etNickNameName = null;
    target.tvNicknameNoChinese = null;

    // The listeners are removed so that the views, which may outlive this binding, no longer reach
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
