/*
 * Lists Alipay-bound accounts and unbinds one by id. Both requests use a WalletApi service from
 * the inherited repository manager, and the list is returned typed as a List of BinDingAliPayBean
 * inside BaseBean.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAliPayBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.BindAliPayContract;
import unnamed.WalletApi;

public class BindingAliPayModel extends BaseModel implements BindAliPayContract.BindAliPayModel {
    public Gson gson;
    public Application application;

    public BindingAliPayModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<BinDingAliPayBean>>> getAliAccounts() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getAliAccounts();
    }

    @Override
    public Observable<BaseBean> unbindAccount(int id) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).unbindAccount(id);
    }
}
