/*
 * Presenter for the car wash record web view with no requests of its own; it passes its model and
 * view to the base class, keeps four collaborator fields that this class never assigns, and
 * onDestroy clears them once the base teardown has run.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.CarWashRecordWebViewContract;
import unnamed.ImageLoader;

/**
 * Function: 洗车记录
 */
public class CarWashRecordWebViewPresenter extends BasePresenter<CarWashRecordWebViewContract.CarWashRecordWebViewModel, CarWashRecordWebViewContract.CarWashRecordWebView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public CarWashRecordWebViewPresenter(CarWashRecordWebViewContract.CarWashRecordWebViewModel model, CarWashRecordWebViewContract.CarWashRecordWebView view) {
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
