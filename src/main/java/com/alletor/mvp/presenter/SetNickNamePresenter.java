/*
 * Presenter without operations of its own: it forwards model and view to the base class and
 * exposes four collaborator fields that are set from outside.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.SetNickNameContract;

public class SetNickNamePresenter extends BasePresenter<SetNickNameContract.SetNickNameModel, SetNickNameContract.SetNickNameView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public SetNickNamePresenter(SetNickNameContract.SetNickNameModel model, SetNickNameContract.SetNickNameView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then clears those four fields so no references outlive the view.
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
