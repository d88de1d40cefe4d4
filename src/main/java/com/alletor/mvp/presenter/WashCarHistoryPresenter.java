/*
 * Holds the model and view passed to its constructor, plus four public references, and has no
 * request methods of its own. onDestroy runs the base teardown and then sets those four references
 * to null.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.WashCarHistoryContract;

public class WashCarHistoryPresenter extends BasePresenter<WashCarHistoryContract.WashCarHistoryModel, WashCarHistoryContract.WashCarHistoryView> {
    /**
     * Not read anywhere in this class; it is only cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public WashCarHistoryPresenter(WashCarHistoryContract.WashCarHistoryModel model, WashCarHistoryContract.WashCarHistoryView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
