/*
 * Only ties the BulletinBoardContract model role to BaseModel. It has no request methods, and
 * onDestroy clears its Gson and Application fields after the base teardown.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.BulletinBoardContract;

public class BulletinBoardWebViewModel extends BaseModel implements BulletinBoardContract.BulletinBoardModel {
    public Gson gson;
    public Application application;

    public BulletinBoardWebViewModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
