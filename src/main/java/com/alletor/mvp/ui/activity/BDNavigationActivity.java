/*
 * Hosts a turn-by-turn guidance screen whose view comes from the Baidu navigation SDK, not from a
 * layout. onCreate asks the route guide manager for its view, makes it the content and switches
 * the SDK to external location data. Each later lifecycle callback and configuration change is
 * forwarded to the same manager, and onDestroy turns external location off again and releases the
 * session. The listener closes the activity when guidance ends. The view contract methods are
 * thin: messages are logged and toasted, and the loading calls do nothing.
 */
package com.alletor.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.BDNavigationPresenter;

import unnamed.AppComponent;
import unnamed.DaggerBDNavigationComponent;
import unnamed.BDNavigationContract;
import unnamed.LogUtils;
import unnamed.UiUtils;

public class BDNavigationActivity extends BaseActivity<BDNavigationPresenter> implements BDNavigationContract.BDNavigationView {


    /**
     * Callback handed to the SDK in onCreate. When guidance ends, the activity finishes. Of the
     * other actions only type 0 is acted on, by quitting guidance with no confirmation; every
     * other type is ignored.
     */
    private IBNRouteGuideManager.OnNavigationListener navigationListener = new IBNRouteGuideManager.OnNavigationListener() {
        @Override
        public void onNaviGuideEnd() {
            //退出导航
            finish();
        }

        @Override
        public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
            if (actionType == 0) {
                //退出导航无弹窗
                BaiduNaviManagerFactory.getRouteGuideManager().forceQuitNaviWithoutDialog();
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBDNavigationComponent
                .builder()
                .setAppComponent(appComponent)
                .setBDNavigationView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK builds the guidance view here and reports events to navigationListener;
        // setContentView then replaces any content already set.
        View navigationView = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this, navigationListener);
        setContentView(navigationView);
        enableExternalLocation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BaiduNaviManagerFactory.getRouteGuideManager().onConfigurationChanged(newConfig);
    }

    /**
     * 开启外部GPS数据
     */
    private void enableExternalLocation() {
        BaiduNaviManagerFactory.getBaiduNaviManager().externalLocation(true);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the guidance manager alone. super is not called, so this press does not
        // finish the activity itself.
        BaiduNaviManagerFactory.getRouteGuideManager().onBackPressed(false, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded after super, which keeps the SDK in step with the
        // activity's state.
        BaiduNaviManagerFactory.getRouteGuideManager().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaiduNaviManagerFactory.getRouteGuideManager().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaiduNaviManagerFactory.getRouteGuideManager().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        BaiduNaviManagerFactory.getRouteGuideManager().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the external location enabled in onCreate and releases the guidance session.
        BaiduNaviManagerFactory.getBaiduNaviManager().externalLocation(false);
        BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bdnavigation;
    }

}
