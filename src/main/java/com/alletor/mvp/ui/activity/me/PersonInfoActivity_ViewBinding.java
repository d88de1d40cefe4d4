/*
 * Binds PersonInfoActivity's toolbar title, head-row label, eight profile rows and round head
 * image from the source view tree into the activity's fields. Clicks on the eight rows and the
 * head image all go to onViewClicked, which tells them apart by view id. Each clickable view is
 * also held here so unbind can remove its listener after the activity's fields are cleared. unbind
 * can run only once, because a second call finds target null and throws.
 */
package com.alletor.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;
import com.alletor.mvp.ui.widget.RoundImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * These nine fields mirror the clickable views so unbind does not depend on the activity's
   * fields, which it nulls first.
   */
  private View nickNameClickView;

  private View genderClickView;

  private View identityClickView;

  private View areaClickView;

  private View addressClickView;

  private View phoneClickView;

  private View payPasswordClickView;

  private View changePasswordClickView;

  private View headClickView;

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The head-row label is bound but gets no click listener. Only the round image below reacts to
    // taps in that row.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Rows are bound as plain View, because the activity only searches inside them for their label
    // and value TextViews.
    view = Utils.findRequiredView(source, R.id.ic02_nickname, "field 'ic02NickName' and method 'onViewClicked'");
    target.ic02NickName = view;
    nickNameClickView = view;
    // Each anonymous listener captures the final target, so the activity stays reachable through
    // every row until unbind clears the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic03_gender, "field 'ic03Gender' and method 'onViewClicked'");
    target.ic03Gender = view;
    genderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic04_identity_authentication, "field 'ic04IdentityAuthentication' and method 'onViewClicked'");
    target.ic04IdentityAuthentication = view;
    identityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic05_area, "field 'ic05Area' and method 'onViewClicked'");
    target.ic05Area = view;
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic06_detailed_address, "field 'ic06DetailedAddress' and method 'onViewClicked'");
    target.ic06DetailedAddress = view;
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic07_phone_number, "field 'ic07PhoneNumber' and method 'onViewClicked'");
    target.ic07PhoneNumber = view;
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic08_pay_password, "field 'ic08PayPassword' and method 'onViewClicked'");
    target.ic08PayPassword = view;
    payPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic09_change_password, "field 'ic09ChangePassword' and method 'onViewClicked'");
    target.ic09ChangePassword = view;
    changePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_round, "field 'ivHeadRound' and method 'onViewClicked'");
    // The head view is found first and then cast, so a view of another type at this id fails with
    // the field name in the message.
    target.ivHeadRound = Utils.castView(view, R.id.iv_head_round, "field 'ivHeadRound'", RoundImageView.class);
    headClickView = view;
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
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind stop at the null check.
    this.target = null;

    target.toolbarTitle = null;
    target.tv = null;
    target.ic02NickName = null;
    target.ic03Gender = null;
    target.ic04IdentityAuthentication = null;
    target.ic05Area = null;
    target.ic06DetailedAddress = null;
    target.ic07PhoneNumber = null;
    target.ic08PayPassword = null;
    target.ic09ChangePassword = null;
    target.ivHeadRound = null;

    // Removing the listeners drops their captured reference to the activity, and then the view
    // references here are released too.
    nickNameClickView.setOnClickListener(null);
    nickNameClickView = null;
    genderClickView.setOnClickListener(null);
    genderClickView = null;
    identityClickView.setOnClickListener(null);
    identityClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    payPasswordClickView.setOnClickListener(null);
    payPasswordClickView = null;
    changePasswordClickView.setOnClickListener(null);
    changePasswordClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
  }
}
