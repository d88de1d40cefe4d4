/*
 * Backs a recharge and withdraw screen. It reads the wallet, creates a recharge order for an
 * amount and payment mode, checks whether withdrawal may proceed, and checks an order's payment
 * result. Wallet and order requests go to WalletApi, and the withdraw check goes to
 * WithdrawVerifyApi. Each method looks up its service from the inherited repository manager when
 * called and returns the Observable for the caller to subscribe to.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.WalletApi;
import unnamed.AllowContract;
import unnamed.WithdrawVerifyApi;

public class AllowModel extends BaseModel implements AllowContract.AllowModel {
    public Gson gson;
    public Application application;

    public AllowModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseBean<OrderBean>> createRechargeOrder(Double amount, String mode) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).createRechargeOrder(amount, mode);
    }

    @Override
    public Observable<BaseBean<WithdrawVerifyBean>> verifyWithdraw() {
        // Only this method uses WithdrawVerifyApi; the other three share WalletApi.
        return mRepositoryManager.obtainRetrofitService(WithdrawVerifyApi.class).verifyWithdraw();
    }

    @Override
    public Observable<BaseBean> checkOrderPaySuccess(String orderNumber) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).checkOrderPaySuccess(orderNumber);
    }
}
