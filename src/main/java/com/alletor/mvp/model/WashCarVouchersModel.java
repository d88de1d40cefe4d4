/*
 * Loads the ticket list from MyTicketApi for the vouchers screen. The rest is the shared
 * constructor and the onDestroy that clears gson and application after the base teardown.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyTicketBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.MyTicketApi;
import unnamed.WashCarVouchersContract;

public class WashCarVouchersModel extends BaseModel implements WashCarVouchersContract.WashCarVouchersModel {

    public Gson gson;
    public Application application;

    public WashCarVouchersModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<MyTicketBean>>> fetchTickets() {
        // No paging or filter argument is passed, so each call asks for the whole list. The List
        // of MyTicketBean arrives wrapped in BaseBean and is not unpacked here.
        return mRepositoryManager
                .obtainRetrofitService(MyTicketApi.class)
                .getMyTickets();
    }
}
