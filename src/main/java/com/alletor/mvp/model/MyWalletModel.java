/*
 * Pages through wallet bill records by building a query map and sending it to BillApi's getBills.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyWalletBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.BillApi;
import unnamed.MyWalletContract;

public class MyWalletModel extends BaseModel implements MyWalletContract.MyWalletModel {
    public Gson gson;
    public Application application;

    public MyWalletModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * A new map is built on every call, so no paging state is kept in this model; the caller
     * tracks the index.
     */
    @Override
    public Observable<BaseBean<List<MyWalletBean>>> fetchWallet(int index) {
        // For example, fetchWallet(2) sends pageId=2, while fetchWallet(-1) sends an empty map.
        Map<String, Integer> map = new HashMap<>();
        // -1 requests the list without a page id
        if (index != -1) {
            map.put("pageId", index);
        }
        return mRepositoryManager.obtainRetrofitService(BillApi.class).getBills(map);
    }
}
