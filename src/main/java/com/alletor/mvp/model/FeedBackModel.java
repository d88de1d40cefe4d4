/*
 * Submits user feedback text through AuthFeedbackApi from the inherited repository manager and
 * returns the resulting Observable.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.AuthFeedbackApi;
import unnamed.FeedBackContract;

public class FeedBackModel extends BaseModel implements FeedBackContract.FeedBackModel {
    public Gson gson;
    public Application application;

    public FeedBackModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> submitFeedback(String feedback) {
        return mRepositoryManager.obtainRetrofitService(AuthFeedbackApi.class).submitFeedback(feedback);
    }
}
