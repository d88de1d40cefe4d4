/*
 * Drives a wallet top-up through WalletApi. fetchOrder creates a recharge order for a deposit id
 * and pay type, payOrder asks about an order number, confirmOrder pays from the wallet, and
 * fetchBalance reads the balance. The model keeps no order state. The caller must therefore carry
 * the order or trade number from one response into the next request.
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
import unnamed.CryptoUtils;
import unnamed.TopUpContract;
import unnamed.WalletApi;

public class TopUpModel extends BaseModel implements TopUpContract.TopUpModel {

    public Gson gson;
    public Application application;

    public TopUpModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> confirmOrder(String tradeNumber, String password) {
        // Both the trade number and the password are encrypted before sending, not only the
        // password.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .payWallet(CryptoUtils.encrypt(tradeNumber),
                        CryptoUtils.encrypt(password));
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> fetchBalance() {
        // Same getWalletInfo request as PersonInfoModel.fetchAmount and
        // WithdrawalModel.fetchBalance.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getWalletInfo();
    }

    /**
     * The pay type stays a string and is passed on unchanged, so any checking is left to the
     * caller.
     */
    @Override
    public Observable<BaseBean<OrderBean>> fetchOrder(int depositId, String payType) {
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .createDepositRechargeOrder(depositId, payType);
    }

    @Override
    public Observable<BaseBean> payOrder(String orderNumber) {
        // Despite the method name, the request sent is checkOrderPaySuccess. The order number goes
        // unencrypted, unlike the trade number in confirmOrder.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .checkOrderPaySuccess(orderNumber);
    }
}
