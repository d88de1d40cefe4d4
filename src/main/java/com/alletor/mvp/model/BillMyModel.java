/*
 * Only fills the BillMyContract model role on BaseModel. It sends no requests, and onDestroy
 * releases its two reference fields after the base class has torn down.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.BillMyContract;

public class BillMyModel extends BaseModel implements BillMyContract.BillMyModel {
    public Gson gson;
    public Application application;

    public BillMyModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
