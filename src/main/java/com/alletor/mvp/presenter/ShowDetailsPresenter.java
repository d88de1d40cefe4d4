/*
 * Keeps collaborator fields assigned from outside and forwards model and view to the base
 * presenter; it defines no requests of its own.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.ShowDetailsContract;

public class ShowDetailsPresenter extends BasePresenter<ShowDetailsContract.ShowDetailsModel, ShowDetailsContract.ShowDetailsView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public ShowDetailsPresenter(ShowDetailsContract.ShowDetailsModel model, ShowDetailsContract.ShowDetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown, then nulls the error handler, image loader, app manager and
     * application.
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
