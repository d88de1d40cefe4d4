/*
 * Presenter for BillMy that hands the model and view to the base class and carries four
 * collaborator fields assigned elsewhere, which onDestroy nulls after super.onDestroy; no request
 * is issued here.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.BillMyContract;
import unnamed.ImageLoader;

public class BillMyPresenter extends BasePresenter<BillMyContract.BillMyModel, BillMyContract.BillMyView>{
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public BillMyPresenter(BillMyContract.BillMyModel model, BillMyContract.BillMyView view) {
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
