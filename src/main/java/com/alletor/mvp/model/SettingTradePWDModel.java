/*
 * Sends the wallet password requests: set, reset with a code, change, and verify. Every value that
 * each method sends first goes through CryptoUtils.encrypt, so callers hand over plain input. Set,
 * reset and change go to WalletPasswordApi, while verify goes to WalletApi.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.CryptoUtils;
import unnamed.SettingTradePWDContract;
import unnamed.WalletApi;
import unnamed.WalletPasswordApi;

public class SettingTradePWDModel extends BaseModel implements SettingTradePWDContract.SettingTradePWDModel {

    public Gson gson;
    public Application application;

    public SettingTradePWDModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean> setWalletPassword(String walletPassword) {
        // The single encrypted password is the whole request; no confirmation copy is sent.
        return mRepositoryManager
                .obtainRetrofitService(WalletPasswordApi.class)
                .setWalletPassword(CryptoUtils.encrypt(walletPassword));
    }

    @Override
    public Observable<BaseBean> resetWalletPassword(String walletPassword, String code) {
        // Reset encrypts the SMS code as well as the new password, password first and code
        // second.
        return mRepositoryManager
                .obtainRetrofitService(WalletPasswordApi.class)
                .resetWalletPassword(CryptoUtils.encrypt(walletPassword), CryptoUtils.encrypt(code));
    }

    @Override
    public Observable<BaseBean> updateWalletPassword(String oldWalletPassword, String newWalletPassword) {
        // The old password comes first and the new one second, both here and in the call, and each
        // is encrypted on its own. Swapping the arguments would send the new password as the old.
        return mRepositoryManager
                .obtainRetrofitService(WalletPasswordApi.class)
                .updateWalletPassword(CryptoUtils.encrypt(oldWalletPassword), CryptoUtils.encrypt(newWalletPassword));
    }

    @Override
    public Observable<BaseBean> verifyWalletPassword(String walletPassword) {
        // Same call and encryption as WithdrawalModel.verifyPassword, so both screens check the
        // password the same way.
        return mRepositoryManager
                .obtainRetrofitService(WalletApi.class)
                .verifyWalletPassword(CryptoUtils.encrypt(walletPassword));
    }
}
