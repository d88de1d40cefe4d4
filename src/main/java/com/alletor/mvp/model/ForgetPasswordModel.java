/*
 * Runs the forgotten-login-password reset through LoginPasswordResetApi. It sends a code to the
 * phone, verifies that code, and then resets the password with phone, new password and code. Only
 * the password is run through CryptoUtils.encrypt.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.ForgetPasswordContract;
import unnamed.LoginPasswordResetApi;

public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    public Gson gson;
    public Application application;

    public ForgetPasswordModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> sendResetPasswordCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginPasswordResetApi.class).sendResetPasswordCode(phone);
    }

    @Override
    public Observable<BaseBean> verifyResetPasswordCode(String phone, String verifyCode) {
        return mRepositoryManager.obtainRetrofitService(LoginPasswordResetApi.class).verifyResetPasswordCode(phone, verifyCode);
    }

    @Override
    public Observable<BaseBean> resetPassword(String phone, String password, String code) {
        return mRepositoryManager.obtainRetrofitService(LoginPasswordResetApi.class).resetPassword(phone, CryptoUtils.encrypt(password), code);
    }
}
