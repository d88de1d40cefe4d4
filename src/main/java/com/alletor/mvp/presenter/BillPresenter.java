/*
 * Bill presenter with no logic beyond setup and teardown: the constructor passes the model and
 * view to the base class, and onDestroy calls the base teardown and then nulls the four
 * collaborator fields, none of which this class sets.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.BillContract;
import unnamed.ImageLoader;

public class BillPresenter extends BasePresenter<BillContract.BillModelContract, BillContract.BillViewContract>{
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public BillPresenter(BillContract.BillModelContract model, BillContract.BillViewContract view) {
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
