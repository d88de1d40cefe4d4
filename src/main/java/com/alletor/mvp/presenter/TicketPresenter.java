/*
 * Adds no requests to the base presenter; it forwards model and view and holds four collaborator
 * fields assigned from outside.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.TicketContract;

public class TicketPresenter extends BasePresenter<TicketContract.TicketModel, TicketContract.TicketView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public TicketPresenter(TicketContract.TicketModel model, TicketContract.TicketView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then clears all four collaborator fields.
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
