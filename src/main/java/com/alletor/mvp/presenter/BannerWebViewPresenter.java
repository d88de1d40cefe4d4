/*
 * Presenter for the banner web view screen that makes no calls of its own: it keeps the model and
 * view from its constructor plus four fields not set in this class, and onDestroy clears those
 * fields after the base teardown.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.BannerWebViewContract;
import unnamed.ImageLoader;

public class BannerWebViewPresenter extends BasePresenter<BannerWebViewContract.BannerWebViewModel, BannerWebViewContract.BannerWebView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public BannerWebViewPresenter(BannerWebViewContract.BannerWebViewModel model, BannerWebViewContract.BannerWebView view) {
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
}
