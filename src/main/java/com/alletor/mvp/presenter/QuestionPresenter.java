/*
 * Presenter with no operations of its own: it passes model and view to the base class and holds
 * four collaborator fields assigned from outside.
 */
package com.alletor.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.QuestionContract;

public class QuestionPresenter extends BasePresenter<QuestionContract.QuestionModel, QuestionContract.QuestionView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public QuestionPresenter(QuestionContract.QuestionModel model, QuestionContract.QuestionView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base teardown, then nulls the four collaborator fields.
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
