/*
 * Contains no request methods: it hands the ApiService to BaseModel, and its onDestroy first runs
 * the base teardown and then nulls the gson and application fields.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.WashCarHistoryContract;

public class WashCarHistoryModel extends BaseModel implements WashCarHistoryContract.WashCarHistoryModel {

    public Gson gson;
    public Application application;

    public WashCarHistoryModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
