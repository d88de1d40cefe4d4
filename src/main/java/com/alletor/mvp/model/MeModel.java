/*
 * Feeds the profile screen: update check, user info, wallet balance and deposit list, plus logout.
 * Update, user and wallet calls use WalletApi, deposits use DepositApi, and logout uses
 * AuthFeedbackApi. The update check sends the same fixed "android" platform as the main screen's
 * model does. Every method fetches its service when called and returns an unsubscribed Observable.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.DepositListBean;
import com.alletor.mvp.model.entity.UpdateBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.AuthFeedbackApi;
import unnamed.DepositApi;
import unnamed.MeContract;
import unnamed.WalletApi;

public class MeModel extends BaseModel implements MeContract.Model {
    public Gson gson;
    public Application application;

    public MeModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<UpdateBean>> checkUpdate(String version) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getLatestVersion("android", version);
    }

    @Override
    public Observable<BaseBean<UserIDBean>> fetchUserId() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getUserInfo();
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> fetchAmount() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseBean> logout() {
        return mRepositoryManager.obtainRetrofitService(AuthFeedbackApi.class).logout();
    }

    @Override
    public Observable<BaseBean<List<DepositListBean>>> fetchDepositList() {
        return mRepositoryManager.obtainRetrofitService(DepositApi.class).getDeposits();
    }
}
