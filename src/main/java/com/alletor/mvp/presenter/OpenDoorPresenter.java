/*
 * Holds the injected error handler, app manager, image loader and application for the door-opening
 * screen, and clears them in onDestroy. It issues no requests of its own and adds nothing else to
 * BasePresenter.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.OpenDoorContract;

public class OpenDoorPresenter extends BasePresenter<OpenDoorContract.Model, OpenDoorContract.View> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public OpenDoorPresenter(OpenDoorContract.Model model, OpenDoorContract.View view) {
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
}
