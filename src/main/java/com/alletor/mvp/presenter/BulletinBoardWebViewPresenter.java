/*
 * Presenter for the bulletin board web view that only holds its model, view and four collaborator
 * fields not set in this class; it sends no request itself, and onDestroy calls the base teardown
 * before setting each of those fields to null.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.BulletinBoardContract;
import unnamed.ImageLoader;

/**
 * Function: 获取通告信息
 */
public class BulletinBoardWebViewPresenter extends BasePresenter<BulletinBoardContract.BulletinBoardModel, BulletinBoardContract.BulletinBoardView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public BulletinBoardWebViewPresenter(BulletinBoardContract.BulletinBoardModel model, BulletinBoardContract.BulletinBoardView view) {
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
