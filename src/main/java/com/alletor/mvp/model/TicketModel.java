/*
 * Carries no request methods. Construction passes the ApiService to BaseModel, and destruction
 * runs the base onDestroy first, then sets gson and application to null.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.TicketContract;

public class TicketModel extends BaseModel implements TicketContract.TicketModel {

    public Gson gson;
    public Application application;

    public TicketModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
