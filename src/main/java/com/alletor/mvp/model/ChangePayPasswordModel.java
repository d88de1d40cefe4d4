/*
 * Handles the verification step for resetting the pay password. It sends a code to a phone and
 * then verifies the phone with that code, both through PayPasswordResetApi, returning Observables
 * for the caller.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.PayPasswordResetApi;
import unnamed.VerifyCodeContract;

public class ChangePayPasswordModel extends BaseModel implements VerifyCodeContract.VerifyCodeModel {
    public Gson gson;
    public Application application;

    public ChangePayPasswordModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> sendResetPayPasswordCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(PayPasswordResetApi.class).sendResetPayPasswordCode(phone);
    }

    @Override
    public Observable<BaseBean> verifyResetPayPasswordCode(String phone, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(PayPasswordResetApi.class).verifyResetPayPasswordCode(phone, verifyCode);
    }
}
