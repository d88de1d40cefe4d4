/*
 * Lists the user's bank cards through BankCardApi, returning BankMessageBean entries wrapped in
 * BaseBean.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.BankCardApi;
import unnamed.BankMessageContract;

public class MyBankCardModel extends BaseModel implements BankMessageContract.BankMessageModel {
    public Gson gson;
    public Application application;

    public MyBankCardModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<BankMessageBean>>> fetchBankMessages() {
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).getBankCards();
    }
}
