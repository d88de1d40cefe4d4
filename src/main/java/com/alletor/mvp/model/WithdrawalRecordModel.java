/*
 * Reads two record lists from WithdrawRecordApi. Neither call takes a parameter, and both are
 * parsed into a List of WithdrawVerifyBean wrapped in BaseBean.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.WithdrawRecordApi;
import unnamed.WithdrawVerifyContract;

public class WithdrawalRecordModel extends BaseModel implements WithdrawVerifyContract.WithdrawVerifyModel {

    public Gson gson;
    public Application application;

    public WithdrawalRecordModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<WithdrawVerifyBean>>> fetchWithdrawVerify() {
        // Despite the name fetchWithdrawVerify, this is the getWithdrawRecords request.
        return
                mRepositoryManager
                        .obtainRetrofitService(WithdrawRecordApi.class)
                        .getWithdrawRecords();
    }

    @Override
    public Observable<BaseBean<List<WithdrawVerifyBean>>> fetchWithdrawHistory() {
        // The history list comes from getDepositRefunds, not from a withdraw endpoint, yet it
        // shares the element type with fetchWithdrawVerify.
        return
                mRepositoryManager
                        .obtainRetrofitService(WithdrawRecordApi.class)
                        .getDepositRefunds();
    }


}
