/*
 * Only ties the CaptureContract model role to BaseModel. It makes no requests, and its onDestroy
 * nulls the two reference fields after the base teardown.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.CaptureContract;

public class CaptureModel extends BaseModel implements CaptureContract.CaptureModel {
    public Gson gson;
    public Application application;

    public CaptureModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
