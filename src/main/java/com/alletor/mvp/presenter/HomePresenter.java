/*
 * Feeds the home screen: it fetches bulletins and banners from the model, builds the fixed grid of
 * menu entries, and starts a location client whose fixes reach the view. Each request runs on the
 * io scheduler and delivers its result on the Android main thread, so every mRootView call happens
 * on the UI thread. Failures go to the shared RxErrorHandler through the ErrorHandleSubscriber
 * base class. Location fixes flow from the client to a LocationListener, then to the
 * locationCallback field, then to mRootView.showLocation. The four public fields are assigned from
 * outside and cleared in onDestroy.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BannerBeans;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BulletinBoardBean;
import com.alletor.mvp.model.entity.MenuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.HomeContract;
import unnamed.ImageLoader;
import unnamed.LocationListener;
import unnamed.RxLifecycleTransformer;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Read when each ErrorHandleSubscriber is built at subscription time, so a value assigned
     * later does not reach a request already in flight.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;

    public HomePresenter(HomeContract.Model model, HomeContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the four references; any load call made after
        // this would pass a null errorHandler to its subscriber.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadBulletins() {
        mModel.getBulletins()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BulletinBoardBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BulletinBoardBean>> response) {
                        onBulletinsLoaded(response);
                    }

                    private void onBulletinsLoaded(BaseBean<List<BulletinBoardBean>> response) {
                        // getData() must be non-null here; an empty list leaves the board as it
                        // was instead of showing an empty board.
                        if (response.getData().size() > 0) {
                            mRootView.showBulletinBoard(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base class, which hands the error to errorHandler;
                        // the view gets no call on failure.
                        super.onError(t);
                    }

                });
    }

    public void loadBanners(String positionId) {
        mModel.getBanners(positionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BannerBeans>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BannerBeans>> response) {
                        onBannersLoaded(response);
                    }

                    private void onBannersLoaded(BaseBean<List<BannerBeans>> response) {
                        // Same non-empty check as for bulletins, but the whole response wrapper,
                        // not just the list, is passed to showBanners.
                        if (response.getData().size() > 0) {
                            mRootView.showBanners(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns a fresh raw List of seven MenuEntity items in display order. Labels are resolved
     * through the given Context on each call, so they follow that context's current resources.
     * Each entry carries its drawable, label, a key string, an id string and a trailing "0".
     */
    public List buildMenuItems(Context context) {
        List<MenuEntity> items = new ArrayList();
        items.add(new MenuEntity(R.drawable.index_icon_wash_car, context.getString(R.string.share_carwash), "index_icon_wash_car", "1", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_chechong, context.getString(R.string.smart_carcharger), "index_icon_chechong", "2", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_diandong, context.getString(R.string.share_charge), "index_icon_car_key", "3", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_duijiang, context.getString(R.string.visual_intercom), "index_icon_duijiang", "4", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_door_key, context.getString(R.string.index_icon_door_key), "index_icon_door_key", "5", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_jiankong, context.getString(R.string.monitor_that_occupy_home), "index_icon_jiankong", "6", "0"));
        items.add(new MenuEntity(R.drawable.index_icon_more, context.getString(R.string.more_fun), "index_icon_more", "12", "0"));
        return items;
    }

    /**
     * Creates, configures and starts a new LocationClient on every call and hands it back. Each
     * call registers a listener on a new client, so the caller owns the returned client and is
     * responsible for stopping it.
     */
    public LocationClient startLocation(Context context) {
        LocationClient locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        LocationListener listener = new LocationListener();
        // The listener forwards each fix to locationCallback; that field is initialised when the
        // presenter is constructed, so it is already set by the time this runs.
        listener.setCallback(locationCallback);
        locationClient.registerLocationListener(listener);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1500);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要周边poi信息，默认为不需要，即参数为false
        //如果开发者需要获得周边poi信息，此处必须为true
        option.setIsNeedLocationPoiList(true);
        //可选，是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(false);
        //可选，设置是否使用gps，默认false
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        //可选，位置变化时自动回调定位结果
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        locationClient.setLocOption(option);
        // 开始定位
        locationClient.start();
        // Returned after start(), so the caller receives a client that is already requesting
        // fixes.
        return locationClient;
    }

    /**
     * Kept as a field so that every client started by startLocation shares one callback; each fix
     * is passed unchanged to the view.
     */
    LocationListener.LocationCallback locationCallback = new LocationListener.LocationCallback() {
        @Override
        public void onLocation(BDLocation bdLocation) {
            mRootView.showLocation(bdLocation);
        }
    };
}
