/*
 * Makes no requests of its own: the constructor only hands the ApiService to the BaseModel
 * constructor, and onDestroy runs the base teardown first, then clears the gson and application
 * fields.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import unnamed.ApiService;
import unnamed.QuestionContract;

public class QuestionModel extends BaseModel implements QuestionContract.QuestionModel {

    public Gson gson;
    public Application application;

    public QuestionModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
