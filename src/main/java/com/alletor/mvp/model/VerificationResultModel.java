/*
 * Sends an invitation code with one InvitationCodeApi call. Otherwise it just passes the
 * ApiService to BaseModel and drops its gson and application references in onDestroy.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.VerificationResultContract;
import unnamed.InvitationCodeApi;

public class VerificationResultModel extends BaseModel implements VerificationResultContract.VerificationResultModel {

    public Gson gson;
    public Application application;

    public VerificationResultModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> bindInvitationCode(String invitationCode) {
        // The code is sent exactly as given, with no CryptoUtils.encrypt, no trimming and no empty
        // check, so an empty string still makes a request.
        return mRepositoryManager
                .obtainRetrofitService(InvitationCodeApi.class)
                .bindInvitationCode(invitationCode);
    }
}
