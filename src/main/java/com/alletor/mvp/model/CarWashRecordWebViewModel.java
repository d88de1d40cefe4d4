/*
 * Only fills the CarWashRecordWebViewContract model role on BaseModel. There are no request
 * methods, and onDestroy releases its Gson and Application once the base class is done.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.CarWashRecordWebViewContract;

public class CarWashRecordWebViewModel extends BaseModel implements CarWashRecordWebViewContract.CarWashRecordWebViewModel {
    public Gson gson;
    public Application application;

    public CarWashRecordWebViewModel(ApiService apiService) {
        super(apiService);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
