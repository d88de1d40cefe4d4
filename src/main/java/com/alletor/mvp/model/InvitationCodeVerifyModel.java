/*
 * Checks an invitation code by sending it to InvitationCodeCountApi through the inherited
 * repository manager.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.InvitationCodeCountApi;
import unnamed.InvitationCodeVerifyContract;

public class InvitationCodeVerifyModel extends BaseModel implements InvitationCodeVerifyContract.InvitationCodeVerifyModel {
    public Gson gson;
    public Application application;

    public InvitationCodeVerifyModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> verifyCode(String invitationCode) {
        return mRepositoryManager.obtainRetrofitService(InvitationCodeCountApi.class).getInvitationCodeCount(invitationCode);
    }
}
