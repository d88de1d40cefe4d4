/*
 * Adds no requests of its own; it only fills the BDNavigationContract model role on top of
 * BaseModel and clears its Gson and Application references in onDestroy.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.BDNavigationContract;

public class BDNavigationModel extends BaseModel implements BDNavigationContract.BDNavigationModel {
    public Gson gson;
    public Application application;

    public BDNavigationModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
