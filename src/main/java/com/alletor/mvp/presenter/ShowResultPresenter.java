/*
 * Forwards model and view to the base presenter and carries four collaborator fields set from
 * outside; it adds no requests of its own.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.ShowResultContract;

public class ShowResultPresenter extends BasePresenter<ShowResultContract.ShowResultModel, ShowResultContract.ShowResultView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ShowResultPresenter(ShowResultContract.ShowResultModel model, ShowResultContract.ShowResultView rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the error handler, image loader, app manager and application
     * are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
