package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.PersonInfoContract;
import unnamed.UserApi;
import unnamed.WalletApi;

/**
 * Personal info screen model. It covers the user id, avatar upload, profile submit and wallet
 * balance. Each method returns the Retrofit Observable, and nothing is sent until it is
 * subscribed.
 */
public class PersonInfoModel extends BaseModel implements PersonInfoContract.PersonInfoModel {

    public Gson gson;
    public Application application;

    public PersonInfoModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the gson and application references so a destroyed model keeps neither alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<UserIDBean>> fetchUserId() {
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getUserInfo();
    }

    @Override
    public Observable<BaseBean> uploadFile(File avatar) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), avatar);
        // The avatar goes as one multipart part named "file", with the local file name as its
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", avatar.getName(), requestFile);
        return mRepositoryManager
                .obtainRetrofitService(UserApi.class)
                .uploadHead(body);
    }

    @Override
    public Observable<BaseBean> submitInfo(int headId, String name, String idCard, String idPositive,
                                           String idBack, String province, String area, int gender,
                                           String birthday, String email, String abode, String addr) {
        // idCard is the password as login stored it, already through CryptoUtils.encrypt. All
        // fields, including the two id image values, are sent as given.
        return mRepositoryManager
                .obtainRetrofitService(UserApi.class)
                .updateUser(headId,
                        name, idCard,
                        idPositive, idBack,
                        province, area, gender,
                        birthday, email, abode, addr);
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> fetchAmount() {
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getWalletInfo();
    }
}
