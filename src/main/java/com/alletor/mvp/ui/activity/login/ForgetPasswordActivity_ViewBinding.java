/*
 * Connects ForgetPasswordActivity's fields to the views in its layout and routes clicks on the
 * confirm text and the code button to onViewClicked. Each view is looked up as required and cast
 * to the field's type, and the lookup fails with the quoted description if a view is missing or
 * has another type. The two clickable views are also kept here so that unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.alletor.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View nextView;

  private View codeView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etRegisteredPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_registered_phone_num, "field 'etRegisteredPhoneNum'", EditText.class);
    target.etInputYourCode = Utils.findRequiredViewAsType(source, R.id.et_input_your_code, "field 'etInputYourCode'", EditText.class);
    target.etInputYourPassword = Utils.findRequiredViewAsType(source, R.id.et_input_your_passwrod, "field 'etInputYourPassword'", EditText.class);
    target.etInputYourPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_input_your_passwrod_agian, "field 'etInputYourPasswordAgain'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next_setup, "field 'tvNextSetup' and method 'onViewClicked'");
    target.tvNextSetup = Utils.castView(view, R.id.tv_next_setup, "field 'tvNextSetup'", TextView.class);
    nextView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not reach
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_registered_password_code, "field 'btRegisteredPasswordCode' and method 'onViewClicked'");
    target.btRegisteredPasswordCode = Utils.castView(view, R.id.bt_registered_password_code, "field 'btRegisteredPasswordCode'", Button.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbRegistered = Utils.findRequiredViewAsType(source, R.id.pb_registered, "field 'pbRegistered'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etRegisteredPhoneNum = null;
    target.etInputYourCode = null;
    target.etInputYourPassword = null;
    target.etInputYourPasswordAgain = null;
    target.tvNextSetup = null;
    target.btRegisteredPasswordCode = null;
    target.pbRegistered = null;

    // Listeners are removed so that these views no longer call into the released activity.
    nextView.setOnClickListener(null);
    nextView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
