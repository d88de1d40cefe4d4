/*
 * Has no operations of its own: it hands model and view to the base presenter and keeps four
 * collaborator fields that are assigned from outside.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.SpecialBalanceContract;

public class SpecialBalancePresenter extends BasePresenter<SpecialBalanceContract.SpecialBalanceModel, SpecialBalanceContract.SpecialBalanceView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SpecialBalancePresenter(SpecialBalanceContract.SpecialBalanceModel model, SpecialBalanceContract.SpecialBalanceView rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, nulls the error handler, image loader, app manager and application
     * fields.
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
