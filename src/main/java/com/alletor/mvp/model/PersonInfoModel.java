/*
 * Builds the requests behind the personal info screen, looking up a service interface on each
 * call: WalletApi for the user id and the balance, and UserApi for the avatar upload and the
 * profile update. No state is kept between calls. The gson and application fields are only cleared
 * in onDestroy, after the base teardown. The avatar goes as one multipart part, while the profile
 * goes as twelve separate arguments in the order updateUser expects.
 */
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
        // The part's content type is set to multipart/form-data and the body is read from the file
        // itself. No size or type check is made here, so whatever file is given gets sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), avatar);
        // The form field is named file and the upload keeps the local file name; for example, a
        // File named head.jpg is sent with filename head.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", avatar.getName(), requestFile);
        return mRepositoryManager
                .obtainRetrofitService(UserApi.class)
                .uploadHead(body);
    }

    @Override
    public Observable<BaseBean> submitInfo(int id, String userName, String password, String nickName,
                                           String headPortrait, String mobile, String email, int sex,
                                           String province, String city, String area, String address) {
        // password is the one login stored, already through CryptoUtils.encrypt. All fields are
        // sent as given.
        return mRepositoryManager
                .obtainRetrofitService(UserApi.class)
                .updateUser(id,
                        userName, password,
                        nickName, headPortrait,
                        mobile, email, sex,
                        province, city, area, address);
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> fetchAmount() {
        // Same getWalletInfo request as TopUpModel.fetchBalance and WithdrawalModel.fetchBalance,
        // so all three get an AmountMoneyBean.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getWalletInfo();
    }
}
