/*
 * Drives buying car-wash tickets. It lists the tickets on offer, reads the wallet balance, creates
 * a purchase order for a ticket id, count and pay type, then pays that order from the wallet.
 * Ticket calls use WashCarTicketApi and wallet calls use WalletApi, both obtained from the
 * inherited repository manager per call. The password passed to payWallet is run through
 * CryptoUtils.encrypt before it leaves this class.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WashCarTicketBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.WalletApi;
import unnamed.WashCarTicketApi;
import unnamed.WashCarTicketContract;

public class BuyWashTicketModel extends BaseModel implements WashCarTicketContract.WashCarTicketModel {
    public Gson gson;
    public Application application;

    public BuyWashTicketModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<WashCarTicketBean>>> getWashCarTickets() {
        return mRepositoryManager.obtainRetrofitService(WashCarTicketApi.class).getWashCarTickets();
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getWalletInfo();
    }

    @Override
    public Observable<BaseBean<OrderBean>> buyWashCarTicket(int id, int count, String payType) {
        return mRepositoryManager.obtainRetrofitService(WashCarTicketApi.class).buyWashCarTicket(id, count, payType);
    }

    @Override
    public Observable<BaseBean> payWallet(String orderNumber, String password) {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).payWallet(orderNumber, CryptoUtils.encrypt(password));
    }
}
