/*
 * Presenter for the BDNavigation screen that holds only the model and view given to its
 * constructor and four collaborator fields not set in this class; it starts no requests, and
 * onDestroy runs the base teardown first and then clears those fields to null.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.BDNavigationContract;
import unnamed.ImageLoader;

public class BDNavigationPresenter extends BasePresenter<BDNavigationContract.BDNavigationModel, BDNavigationContract.BDNavigationView>{
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public BDNavigationPresenter(BDNavigationContract.BDNavigationModel model, BDNavigationContract.BDNavigationView view) {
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
