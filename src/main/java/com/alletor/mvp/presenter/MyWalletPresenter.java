/*
 * Loads one page of wallet records. Loading is shown before the request and hidden on every
 * outcome; a non-empty page is shown, and an empty page tells the view there are no more records.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyWalletBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.MyWalletContract;
import unnamed.RxLifecycleTransformer;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.MyWalletModel, MyWalletContract.MyWalletView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public MyWalletPresenter(MyWalletContract.MyWalletModel model, MyWalletContract.MyWalletView view) {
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

    public void loadWalletRecords(Context context, int page) {
        // Shown before subscribing so that it is visible while the io request runs; both
        // onWalletLoaded and onError hide it.
        mRootView.showLoading();
        // page is passed straight to the model, and this presenter keeps no paging state, so the
        // caller tracks which page comes next.
        mModel.fetchWallet(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<MyWalletBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<MyWalletBean>> response) {
                        onWalletLoaded(response);
                    }

                    private void onWalletLoaded(BaseBean<List<MyWalletBean>> response) {
                        mRootView.hideLoading();
                        // For example, if a page past the last one comes back as an empty list,
                        // the view gets showNoMoreRecords instead of showWallet.
                        if (response.getData().size() > 0) {
                            mRootView.showWallet(response.getData());
                        } else {
                            mRootView.showNoMoreRecords();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                });
    }

}
