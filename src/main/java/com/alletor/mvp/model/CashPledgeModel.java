/*
 * Serves the deposit screen. It lists deposits and requests a refund check for a deposit id, both
 * through DepositApi, and lists bound accounts through WalletApi. Each service is fetched from the
 * inherited repository manager when its method runs, and the Observable is returned for the caller
 * to subscribe.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.model.entity.DepositListBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.DepositApi;
import unnamed.DepositContract;
import unnamed.WalletApi;

public class CashPledgeModel extends BaseModel implements DepositContract.DepositModel {
    public Gson gson;
    public Application application;

    public CashPledgeModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<DepositListBean>>> getDeposits() {
        return mRepositoryManager.obtainRetrofitService(DepositApi.class).getDeposits();
    }

    @Override
    public Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBindingAccounts();
    }

    @Override
    public Observable<BaseBean> verifyDepositRefund(int depositId) {
        return mRepositoryManager.obtainRetrofitService(DepositApi.class).verifyDepositRefund(depositId);
    }
}
