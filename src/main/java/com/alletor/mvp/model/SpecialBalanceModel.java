/*
 * Defines no requests. It only forwards the ApiService to the BaseModel constructor and, once
 * super.onDestroy has run, drops its gson and application references by setting them to null.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.SpecialBalanceContract;

public class SpecialBalanceModel extends BaseModel implements SpecialBalanceContract.SpecialBalanceModel {

    public Gson gson;
    public Application application;

    public SpecialBalanceModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
