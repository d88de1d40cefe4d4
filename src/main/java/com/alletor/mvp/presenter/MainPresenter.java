/*
 * Checks for a newer app version. It sends the installed version to the model, then either tells
 * the user the app is current or hands the update details to the view. Errors go only to the
 * shared error handler.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UpdateBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.AppUtils;
import unnamed.ImageLoader;
import unnamed.MainContract;
import unnamed.RxLifecycleTransformer;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MainPresenter(MainContract.Model model, MainContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void checkUpdate(Context context) {
        // Captured once and used both for the request and for comparing against the reply.
        String version = AppUtils.getAppVersion(context);
        mModel.checkUpdate(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<UpdateBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<UpdateBean> response) {
                        handleUpdate(response);
                    }

                    private void handleUpdate(BaseBean<UpdateBean> response) {
                        // Only the wrapper is checked for null; getData() must be non-null.
                        if (response != null) {
                            // Uses plain string equality. "1.2.0" against "1.2.0" shows the
                            // latest-version message, while "1.2.0" against "1.2.1", or any other
                            // differing string, shows the update.
                            if (version.equals(response.getData().getVersion())) {
                                mRootView.showMessage(context.getString(R.string.latest_version));
                            } else {
                                mRootView.showUpdate(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


}
