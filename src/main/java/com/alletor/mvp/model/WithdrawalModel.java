/*
 * Serves the withdrawal screen with five independent calls. The balance, the bound account list
 * and the password check go through WalletApi, while withdraw and deposit refund go through
 * WithdrawApi. Only the pay password passes through CryptoUtils.encrypt; account ids, the amount
 * and the deposit id go as plain numbers. The model enforces no order between these calls, so any
 * check such as verifying the password before a withdrawal is up to the caller.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.WalletApi;
import unnamed.WithdrawApi;
import unnamed.BankAccountContract;

public class WithdrawalModel extends BaseModel implements BankAccountContract.BankAccountModel {

    public Gson gson;
    public Application application;

    public WithdrawalModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<AmountMoneyBean>> fetchBalance() {
        // Same getWalletInfo request as TopUpModel.fetchBalance, giving an AmountMoneyBean.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getWalletInfo();
    }

    @Override
    public Observable<BaseBean> withdraw(int accountId, double amount) {
        // The amount is a double passed straight through, with no rounding and no range check. For
        // example, 12.5 is sent as 12.5, and a negative value is not rejected here.
        return mRepositoryManager
                .obtainRetrofitService(WithdrawApi.class)
                .withdraw(accountId, amount);
    }

    @Override
    public Observable<BaseBean<List<BinDingAccountBean>>> fetchBindAccounts() {
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .getBindingAccounts();
    }

    @Override
    public Observable<BaseBean> verifyPassword(String payPassword) {
        // Encrypts the pay password before sending, the same way
        // SettingTradePWDModel.verifyWalletPassword does.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .verifyWalletPassword(CryptoUtils.encrypt(payPassword));
    }


    /**
     * Calls refundDeposit with the deposit id first and the account id second. No amount is
     * sent.
     */
    @Override
    public Observable<BaseBean> refundDeposit(int depositId, int accountId) {
        return mRepositoryManager
                .obtainRetrofitService(WithdrawApi.class)
                .refundDeposit(depositId,accountId);
    }
}
