/*
 * Sends a login-password change through PasswordUpdateApi. Both the old and the new password are
 * passed through CryptoUtils.encrypt before the request is built.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.PasswordUpdateApi;
import unnamed.ChangePasswordContract;

public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.ChangePasswordModel {
    public Gson gson;
    public Application application;

    public ChangePasswordModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> updatePassword(String oldPassword, String newPassword) {
        return mRepositoryManager.obtainRetrofitService(PasswordUpdateApi.class).updatePassword(CryptoUtils.encrypt(oldPassword), CryptoUtils.encrypt(newPassword));
    }
}
