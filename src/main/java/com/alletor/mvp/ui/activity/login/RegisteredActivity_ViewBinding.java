/*
 * Connects RegisteredActivity's view fields and click handler to the views under a given root. The
 * constructor finds each id, casts it to the field's type and stores it in the activity. It also
 * gives the five clickable views a debouncing listener that forwards to onViewClicked. References
 * to those clickable views are kept here, so unbind can detach their listeners after the
 * activity's fields are cleared. Binding is marked for the UI thread, and unbind may run only
 * once.
 */
package com.alletor.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RegisteredActivity target;

  private View viewNextSetup;

  private View viewPasswordCode;

  private View viewFinish;

  private View viewPrivacy;

  private View viewService;

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails here instead of showing up later as a null field.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etRegisteredPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_registered_phone_num, "field 'etRegisteredPhoneNum'", EditText.class);
    target.etInputYourCode = Utils.findRequiredViewAsType(source, R.id.et_input_your_code, "field 'etInputYourCode'", EditText.class);
    target.etInputYourPassword = Utils.findRequiredViewAsType(source, R.id.et_input_your_passwrod, "field 'etInputYourPassword'", EditText.class);
    target.etInputYourPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_input_your_passwrod_agian, "field 'etInputYourPasswordAgain'", EditText.class);
    // The view is fetched once as a plain View, so the same instance can be cast into the field
    // and can also carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next_setup, "field 'tvNextSetup' and method 'onViewClicked'");
    target.tvNextSetup = Utils.castView(view, R.id.tv_next_setup, "field 'tvNextSetup'", TextView.class);
    viewNextSetup = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_registered_password_code, "field 'btRegisteredPasswordCode' and method 'onViewClicked'");
    target.btRegisteredPasswordCode = Utils.castView(view, R.id.bt_registered_password_code, "field 'btRegisteredPasswordCode'", Button.class);
    viewPasswordCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbRegistered = Utils.findRequiredViewAsType(source, R.id.pb_registered, "field 'pbRegistered'", ProgressBar.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // iv_finish, tv_privacy and tv_service have no activity field, so this binding's own reference
    // is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    viewService = view;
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
    RegisteredActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.etUserName = null;
    target.etRegisteredPhoneNum = null;
    target.etInputYourCode = null;
    target.etInputYourPassword = null;
    target.etInputYourPasswordAgain = null;
    target.tvNextSetup = null;
    target.btRegisteredPasswordCode = null;
    target.pbRegistered = null;
    target.cb = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewNextSetup.setOnClickListener(null);
    viewNextSetup = null;
    viewPasswordCode.setOnClickListener(null);
    viewPasswordCode = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
