// Stand-in for the MVPArms base presenter: holds the model and the view until onDestroy.
package com.jess.arms.mvp;

import unnamed.IModel;
import unnamed.BaseView;

public class BasePresenter<M extends IModel, V extends BaseView> {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Only drops references in this stub; MVPArms also disposes the presenter's pending
     * subscriptions here.
     */
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
