/*
 * Checks for an app update by asking WalletApi for the latest version.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.MainContract;
import unnamed.WalletApi;

public class MainModel extends BaseModel implements MainContract.Model {
    public Gson gson;
    public Application application;

    public MainModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<UpdateBean>> checkUpdate(String version) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getLatestVersion("android", version);
    }
}
