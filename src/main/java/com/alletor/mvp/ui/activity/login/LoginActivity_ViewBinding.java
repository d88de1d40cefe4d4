/*
 * Binds LoginActivity's number and password fields, the two link texts and the progress bar, and
 * sends clicks on the links and the login button to onViewClicked. The login button is looked up
 * only for its click listener and is not stored on the activity. unbind nulls the fields, detaches
 * the three listeners, and throws if it is called twice.
 */
package com.alletor.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View registeredView;

  private View forgetView;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.loginNumberEt = Utils.findRequiredViewAsType(source, R.id.login_number_et, "field 'loginNumberEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.registered_user_tv, "field 'registeredUserTv' and method 'onViewClicked'");
    target.registeredUserTv = Utils.castView(view, R.id.registered_user_tv, "field 'registeredUserTv'", TextView.class);
    registeredView = view;
    // Rapid repeated clicks are suppressed by the debouncing listener, and each delivered click
    // passes the view to onViewClicked, where its id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginPb = Utils.findRequiredViewAsType(source, R.id.login_pb, "field 'loginPb'", ProgressBar.class);
    // Looked up only for its click, so the description names the method but no field.
    view = Utils.findRequiredView(source, R.id.login_bt, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginNumberEt = null;
    target.loginPasswordEt = null;
    target.registeredUserTv = null;
    target.forgetPasswordTv = null;
    target.loginPb = null;

    // Each kept view loses its listener so that it no longer calls into the activity after
    // unbinding.
    registeredView.setOnClickListener(null);
    registeredView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
