/*
 * Supplies the bound-account list as an RxJava Observable by asking the repository manager
 * inherited from BaseModel for a WalletApi service. Nothing here subscribes; the caller does, and
 * onDestroy drops the model's Gson and Application references.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.BindAccountContract;
import unnamed.WalletApi;

public class AccountNumberBindModel extends BaseModel implements BindAccountContract.BindAccountModel {
    public Gson gson;
    public Application application;

    public AccountNumberBindModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts() {
        // The service is looked up again on every call, and its Observable is handed back
        // untouched.
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBindingAccounts();
    }
}
