/*
 * Loads the home page content, the bulletin list and the banner list, both from BulletinAdApi.
 * Each is returned as an Observable of a BaseBean wrapping a list.
 */
package com.alletor.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.alletor.mvp.model.entity.BannerBeans;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BulletinBoardBean;

import io.reactivex.Observable;

import java.util.List;

import unnamed.ApiService;
import unnamed.BulletinAdApi;
import unnamed.HomeContract;

public class HomeModel extends BaseModel implements HomeContract.Model {
    public Gson gson;
    public Application application;

    public HomeModel(ApiService repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<List<BulletinBoardBean>>> getBulletins() {
        return mRepositoryManager.obtainRetrofitService(BulletinAdApi.class).getBulletins();
    }

    @Override
    public Observable<BaseBean<List<BannerBeans>>> getBanners(String position) {
        return mRepositoryManager.obtainRetrofitService(BulletinAdApi.class).getBanners(position);
    }
}
