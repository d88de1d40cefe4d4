/*
 * Has no request methods. The constructor forwards the ApiService to BaseModel, and onDestroy
 * chains to the base teardown before nulling the gson and application fields.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.ShowResultContract;

public class ShowResultModel extends BaseModel implements ShowResultContract.ShowResultModel {

    public Gson gson;
    public Application application;

    public ShowResultModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
