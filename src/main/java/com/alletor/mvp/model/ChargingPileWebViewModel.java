/*
 * Apart from fetching the order, every request goes to WalletApi; the order fetch goes to
 * ChargingPileOrderApi. Both password-taking methods, payWallet and verifyWalletPassword, pass the
 * password through CryptoUtils.encrypt first. Each method fetches its service from the inherited
 * repository manager and returns an unsubscribed Observable.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.ChargingPileOrderApi;
import unnamed.CryptoUtils;
import unnamed.OrderContract;
import unnamed.WalletApi;

/**
 * Charging-pile order flow. It fetches an order by its number, reads the wallet, verifies or pays
 * with the wallet password, then checks payment.
 */
public class ChargingPileWebViewModel extends BaseModel implements OrderContract.OrderModel {
    public Gson gson;
    public Application application;

    public ChargingPileWebViewModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> payWallet(String orderNumber, String password) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).payWallet(orderNumber, CryptoUtils.encrypt(password));
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseBean> verifyWalletPassword(String password) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).verifyWalletPassword(CryptoUtils.encrypt(password));
    }

    @Override
    public Observable<BaseBean<OrderBean>> getChargingPileOrder(String orderNumber, String payType) {
        return mRepositoryManager.obtainRetrofitService(ChargingPileOrderApi.class).getChargingPileOrder(orderNumber, payType);
    }

    @Override
    public Observable<BaseBean> checkOrderPaySuccess(String orderNumber) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).checkOrderPaySuccess(orderNumber);
    }
}
