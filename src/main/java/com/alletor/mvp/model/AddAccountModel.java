/*
 * Sends the two account-binding requests: one takes an account and a real name, the other takes
 * bank card details. Each goes through a BindAccountApi service taken from the inherited
 * repository manager and comes back as an unsubscribed Observable.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.BindAccountApi;
import unnamed.AddAccountContract;

public class AddAccountModel extends BaseModel implements AddAccountContract.AddAccountModel {
    public Gson gson;
    public Application application;

    public AddAccountModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> bindAccount(String account, String realName) {
        // Account and real name are forwarded unchanged, with no empty or null check at this
        // layer.
        return mRepositoryManager.obtainRetrofitService(BindAccountApi.class).bindAliAccount(account, realName);
    }

    @Override
    public Observable<BaseBean> bindBankAccount(String bankName, String cardNumber, String realName, String mobile) {
        // The four bank fields keep their argument order when passed to bindBankCard, so swapping
        // parameters here would send them under the wrong fields.
        return mRepositoryManager.obtainRetrofitService(BindAccountApi.class).bindBankCard(bankName, cardNumber, realName, mobile);
    }
}
