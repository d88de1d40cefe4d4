/*
 * Checks a password change form locally and, if every check passes, submits the old and new
 * passwords to the server. changePassword runs its checks in a fixed order and stops at the first
 * failure with a single message. Only after all checks pass does it show loading and call
 * submitPasswordChange, which reports success to the view or hides loading on error.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.PasswordValidator;
import unnamed.ChangePasswordContract;
import unnamed.RxLifecycleTransformer;

/**
 * Function: 修改密码
 */
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.ChangePasswordModel, ChangePasswordContract.ChangePasswordView> {
    /**
     * Read when the submit subscriber is built, so it must be assigned before a change is
     * submitted.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public ChangePasswordPresenter(ChangePasswordContract.ChangePasswordModel model, ChangePasswordContract.ChangePasswordView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public void changePassword(Context context, String oldPassword, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            mRootView.showMessage(context.getString(R.string.message_hint));
            return;
        }
        // Only the new and confirm fields need at least 6 characters. The old password is checked
        // only for emptiness, so an old password of abc still passes this step.
        if (newPassword.length() < 6 || confirmPassword.length() < 6) {
            mRootView.showMessage(context.getString(R.string.password_minimum));
            return;
        }
        // The checks run in order. New 12345 with confirm 123456 fails on length before the
        // mismatch check, and an old password equal to the new one is rejected before the
        // confirmation is compared.
        if (oldPassword.equals(newPassword)) {
            mRootView.showMessage(context.getString(R.string.old_new_same));
            return;
        }
        if (!confirmPassword.equals(newPassword)) {
            mRootView.showMessage(context.getString(R.string.two_password_hint));
            return;
        }
        // The pattern check runs last, on a new password that already matches its confirmation.
        if (!PasswordValidator.isValid(newPassword)) {
            mRootView.showMessage(context.getString(R.string.Label_input_info));
            return;
        }
        mRootView.showLoading();
        submitPasswordChange(context, oldPassword, newPassword);
    }

    private void submitPasswordChange(Context context, String password, String newPassword) {
        mModel.updatePassword(password, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }

                    public void handleSuccess(BaseBean baseBean) {
                        mRootView.onPasswordChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors hide the loading indicator shown by changePassword; on success,
                        // hiding it is left to the view's onPasswordChanged.
                        mRootView.hideLoading();
                    }
                });
    }
}
