/*
 * Capture screen presenter limited to lifecycle wiring: the model and view go to the base class,
 * four collaborator fields are filled outside this class, and onDestroy clears them to null after
 * the base teardown runs.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.CaptureContract;
import unnamed.ImageLoader;

public class CapturePresenter extends BasePresenter<CaptureContract.CaptureModel, CaptureContract.CaptureView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public CapturePresenter(CaptureContract.CaptureModel model, CaptureContract.CaptureView view) {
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
