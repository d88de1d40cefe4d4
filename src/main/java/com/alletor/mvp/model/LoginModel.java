/*
 * Logs in with a username and password through LoginApi, returning a BaseBean that wraps a
 * LoginBean.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.LoginBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.LoginApi;
import unnamed.LoginContract;

public class LoginModel extends BaseModel implements LoginContract.Model {
    public Gson gson;
    public Application application;

    public LoginModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<LoginBean>> login(String username, String password) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(username, CryptoUtils.encrypt(password));
    }
}
