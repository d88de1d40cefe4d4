/*
 * Gives the asset screen two WalletApi requests, wallet info and the wallet-password setting
 * check. Each comes from the inherited repository manager and returns as an Observable.
 */
package com.alletor.mvp.model;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.AmountContract;
import unnamed.ApiService;
import unnamed.WalletApi;

public class AssetModel extends BaseModel implements AmountContract.AmountModel {
    public Gson gson;
    public Application application;

    public AssetModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseBean> verifyWalletPasswordSetting(Context context) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).verifyWalletPasswordSetting();
    }
}
