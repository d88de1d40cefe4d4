/*
 * Offers no requests of its own. The constructor passes the ApiService to BaseModel, and onDestroy
 * calls super.onDestroy before clearing both gson and application.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.WashCarContract;

public class WashCarModel extends BaseModel implements WashCarContract.WashCarModel {

    public Gson gson;
    public Application application;

    public WashCarModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
