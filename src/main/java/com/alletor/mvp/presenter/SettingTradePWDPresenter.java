/*
 * Each of the four methods sends one trade-password request through the model on the io scheduler,
 * delivers on the main thread and is bound to the view's lifecycle, with failures going to
 * errorHandler first. Setting, modifying and updating close the view on success, while verifying
 * instead tells the view the old password passed. Modifying and verifying also write -1 to a
 * per-user preference counter keyed by the stored user ID. Setting and verifying show the empty
 * state on failure; the other two leave the view as it is.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.SettingTradePWDContract;

/**
 * Presenter for setting, modifying, updating and verifying the trade password. Each call reports
 * the result through the view.
 */
public class SettingTradePWDPresenter extends BasePresenter<SettingTradePWDContract.SettingTradePWDModel, SettingTradePWDContract.SettingTradePWDView> {
    /**
     * Collaborators assigned from outside and cleared in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SettingTradePWDPresenter(SettingTradePWDContract.SettingTradePWDModel model, SettingTradePWDContract.SettingTradePWDView rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the four fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 设置交易密码
     */
    public void setTradePassword(Context context, String password) {
        // Sends only the new password, with no code.
        mModel.setWalletPassword(password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        // Hides loading before the message and finish; the error path calls
                        // showEmpty rather than hideLoading.
                        mRootView.hideLoading();
                        mRootView.showMessage(context.getString(R.string.set_success));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * 修改交易密码
     */
    public void modifyTradePassword(Context context, String password, String code) {
        // Sends the new password together with a code, in the order resetWalletPassword expects.
        mModel.resetWalletPassword(password, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        // The key joins error_pwd_number with the stored user_id, e.g. user_id 7
                        // gives error_pwd_number7, or an empty suffix when none is stored; success
                        // stores -1 there.
                        SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);
                        mRootView.showMessage(context.getString(R.string.set_success));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 更新交易密码
     */
    public void updateTradePassword(Context context, String oldPwd, String newPwd) {
        // Sends the old and new passwords in that order.
        mModel.updateWalletPassword(oldPwd, newPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        // Unlike modifyTradePassword, this success path hides loading and leaves
                        // the preference counter alone.
                        mRootView.hideLoading();
                        mRootView.showMessage(context.getString(R.string.set_success));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the base error handling runs; loading is not hidden here.
                        super.onError(t);
                    }
                });
    }

    /**
     * 验证交易密码
     */
    public void verifyTradePassword(Context context, String password) {
        // Verification sends only the old password, with no code.
        mModel.verifyWalletPassword(password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        // Same per-user key and -1 value as in modifyTradePassword.
                        SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);
                        // The view decides what follows a successful check; the presenter does not
                        // close it.
                        mRootView.onOldPasswordVerified();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shows the empty state after the base handling, as setTradePassword does.
                        mRootView.showEmpty();
                    }
                });
    }
}
