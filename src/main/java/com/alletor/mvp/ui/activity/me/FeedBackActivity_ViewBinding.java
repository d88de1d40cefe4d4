/*
 * Connects FeedBackActivity's three fields to its layout and calls its no-argument onClick when
 * affirm_bt is tapped; unbind clears the fields and the listener.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View affirmBtView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etInputQuestion = Utils.findRequiredViewAsType(source, R.id.et_input_question, "field 'etInputQuestion'", EditText.class);
    // affirm_bt serves as both a field and a click target, so it is looked up once; the lookup
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.affirm_bt, "field 'affirmBt' and method 'onClick'");
    target.affirmBt = Utils.castView(view, R.id.affirm_bt, "field 'affirmBt'", TextView.class);
    affirmBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etInputQuestion = null;
    target.affirmBt = null;

    affirmBtView.setOnClickListener(null);
    affirmBtView = null;
  }
}
