/*
 * Drives the login screen: submitLogin checks the input and shows loading, login calls the model,
 * and a successful response is written to preferences. After that, storage and location
 * permissions are requested before the main screen opens. The loading indicator shown in
 * submitLogin stays up until either the request fails or the permission answer arrives.
 */
package com.alletor.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.LoginBean;
import com.alletor.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.CryptoUtils;
import unnamed.ImageLoader;
import unnamed.LoginContract;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.UiUtils;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public LoginPresenter(LoginContract.Model model, LoginContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
        // Also clears the static UiUtils.currentActivity, which otherwise outlives this presenter
        // instance.
        UiUtils.currentActivity = null;
    }

    @SuppressLint("CheckResult")
    public void requestPermissions(FragmentActivity activity) {
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                ).subscribe(granted -> onPermissionResult(activity, granted));
    }

    private void onPermissionResult(FragmentActivity activity, Boolean granted) throws Exception {
        // On a full grant the main screen opens and this one finishes; on denial the user stays
        // here and sees a message.
        if (granted) {
            UiUtils.startActivity(MainActivity.class);
            mRootView.killMyself();
        } else {
            mRootView.showMessage(activity.getString(R.string.permission_denied));
        }
        // Runs on both branches and closes the loading shown by submitLogin.
        mRootView.hideLoading();
    }


    /**
     * Private; reached only through submitLogin, after its empty-input check.
     */
    private void login(Context context, String loginName, String password) {
        mModel.login(loginName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<LoginBean> response) {
                        onLoginSuccess(response);
                    }

                    private void onLoginSuccess(BaseBean<LoginBean> response) {
                        // The same user id is written under both "user_id" and "id", so readers of
                        // either key see the same value.
                        SpUtils.putString(context, "user_id", String.valueOf(response.getData().getUser().getId()));
                        SpUtils.putString(context, "id", String.valueOf(response.getData().getUser().getId()));
                        SpUtils.putString(context, "mobile", response.getData().getUser().getMobile());
                        SpUtils.putString(context, "user_name", response.getData().getUser().getUserName());
                        SpUtils.putString(context, "nickName", response.getData().getUser().getNickName());
                        SpUtils.putString(context, "token", response.getData().getToken());
                        // The password is stored only after passing through CryptoUtils.encrypt,
                        // not as typed.
                        SpUtils.putString(context, "password", CryptoUtils.encrypt(password));
                        // This cast requires the context given to submitLogin to be a
                        // FragmentActivity; otherwise it throws ClassCastException.
                        requestPermissions((FragmentActivity) context);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Loading is hidden here only on failure; on success it stays up until
                        // onPermissionResult.
                        mRootView.hideLoading();
                    }
                });
    }

    public void submitLogin(Context context, String loginName, String password) {
        // TextUtils.isEmpty is true for null or "", so an empty name or password never reaches the
        // model, although a string of spaces does.
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
            mRootView.showMessage(context.getString(R.string.password_hint));
        } else {
            mRootView.showLoading();
            login(context, loginName, password);
        }
    }

}
