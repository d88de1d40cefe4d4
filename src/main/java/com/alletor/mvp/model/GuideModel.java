/*
 * Sends one WalletApi request, verifyAuth, from the guide screen, fetching the service from the
 * inherited repository manager.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.GuideContract;
import unnamed.WalletApi;

public class GuideModel extends BaseModel implements GuideContract.GuideModel {
    public Gson gson;
    public Application application;

    public GuideModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> verifyAuth() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).verifyAuth();
    }
}
