package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.RegisteredContract;
import unnamed.SignUpApi;

/**
 * Sign-up model with a mobile-registered check and the registration call.
 */
public class RegisteredModel extends BaseModel implements RegisteredContract.Model {

    public Gson gson;
    public Application application;

    public RegisteredModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> checkMobileRegistered(String mobile) {
        return mRepositoryManager
                .obtainRetrofitService(SignUpApi.class)
                .checkMobileRegistered(mobile);
    }

    @Override
    public Observable<BaseBean> signUp(String mobile, String userName, String code, String password) {
        // signUp takes userName first and mobile third, unlike this method's parameter order.
        // Only the password is encrypted; the mobile, user name and code go as given.
        return mRepositoryManager
                .obtainRetrofitService(SignUpApi.class)
                .signUp(userName, CryptoUtils.encrypt(password), mobile, code);
    }

}
