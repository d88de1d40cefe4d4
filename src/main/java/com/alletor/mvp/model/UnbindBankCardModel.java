/*
 * Sends a single unbind request for an account through WalletApi. Beyond that, it only forwards
 * the ApiService to BaseModel and clears its two fields on destroy.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.UnbindBankCardContract;
import unnamed.WalletApi;

public class UnbindBankCardModel extends BaseModel implements UnbindBankCardContract.UnbindBankCardModel {

    public Gson gson;
    public Application application;

    public UnbindBankCardModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> unbindAccount(int accountId) {
        // The account id goes as a plain int, unchecked and unencrypted, so a zero or negative id
        // is sent unchanged.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .unbindAccount(accountId);
    }
}
