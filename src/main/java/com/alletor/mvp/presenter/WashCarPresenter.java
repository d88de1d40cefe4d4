/*
 * Sets up the Baidu navigation SDK and starts navigation between two points. initNavigation must
 * run first. It creates a "wlw" folder under the given path and, only if that step succeeds,
 * initialises the navigation engine with the path. Text-to-speech is started once engine init
 * succeeds. planRoute checks that the engine is initialised, parses both points, asks the route
 * planner for a route and reports progress through a main-thread Handler. When navigation is
 * ready, it opens BDNavigationActivity through the view.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.ui.activity.BDNavigationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppConfig;
import unnamed.AppIdProvider;
import unnamed.AppManager;
import unnamed.WashCarContract;
import unnamed.ImageLoader;

public class WashCarPresenter extends BasePresenter<WashCarContract.WashCarModel, WashCarContract.WashCarView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    private boolean naviInited;

    public WashCarPresenter(WashCarContract.WashCarModel model, WashCarContract.WashCarView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Stops when the path is null or the folder step throws. In that case the engine is not
     * initialised here, and planRoute skips its work while the engine reports not initialised.
     */
    public void initNavigation(Context context, String path) {
        if (createCacheDir(path)) {
            initBaiduNavi(context, path);
        }
    }

    /**
     * Returns false only for a null path or an exception from mkdir, otherwise true. For example
     * "/sdcard/app" gives the folder "/sdcard/app/wlw", whether or not it existed before.
     */
    private boolean createCacheDir(String cache) {
        if (cache == null) {
            return false;
        }
        String appName = "wlw";
        File file = new File(cache, appName);
        if (!file.exists()) {
            try {
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private void initBaiduNavi(Context context, String cache) {
        // If the engine is already initialised, only the flag is set, so calling initNavigation
        // again does not re-run init or initTts.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            this.naviInited = true;
            return;
        }

        String appName = "wlw";
        // The engine receives the base cache path, not the wlw subfolder created above, along with
        // the app name wlw and the application context.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context.getApplicationContext(), cache, appName, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // The result line is only printed; neither branch changes state or stops init.
                String result;
                if (0 == status) {
                    result = "key校验成功!";
                } else {
                    result = "key校验失败, " + msg;
                }

                System.out.println(result);
            }

            @Override
            public void initStart() {
                System.out.println("百度导航引擎初始化开始");
            }

            @Override
            public void initSuccess() {
                System.out.println("百度导航引擎初始化成功");
                naviInited = true;
                // Text-to-speech is set up only after the engine reports success, using the
                // application context, AppConfig's TTS path, the app name wlw and AppIdProvider's
                // app id.
                initTts(context);

                // Enables the SDK's own log output, and only after a successful init.
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
            }

            @Override
            public void initFailed(int status) {
                // A failed init only prints a line. The view is not told, and planRoute will then
                // skip its work.
                System.out.println("百度导航引擎初始化失败");
            }
        });
    }

    private void initTts(Context context) {
        String appName = "wlw";
        BaiduNaviManagerFactory.getTTSManager().initTTS(context.getApplicationContext(), AppConfig.getTtsPath(), appName, AppIdProvider.getAppId());
    }


    /**
     * Does nothing if the engine is not initialised. Each point string must hold two
     * comma-separated numbers, or the index or parseDouble throws.
     */
    public void planRoute(Context context, String starPoint, String endPoint) {
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            // points are given as "longitude,latitude"
            String[] split_star = starPoint.split(",");
            String[] split_end = endPoint.split(",");

            // Index 0 becomes longitude and index 1 latitude, so "113.9,22.5" gives longitude
            // 113.9 and latitude 22.5; both nodes use the same coordinate type.
            BNRoutePlanNode startNode = new BNRoutePlanNode.Builder().latitude(Double.parseDouble(split_star[1])).longitude(Double.parseDouble(split_star[0])).coordinateType(3).build();
            BNRoutePlanNode endNode = new BNRoutePlanNode.Builder().latitude(Double.parseDouble(split_end[1])).longitude(Double.parseDouble(split_end[0])).coordinateType(3).build();
            startRoutePlan(context, startNode, endNode);
        }
    }

    private void startRoutePlan(final Context context, BNRoutePlanNode startNode, BNRoutePlanNode endNode) {
        // The list order matters to the planner call: the start node goes first and the end node
        // second.
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        nodes.add(startNode);
        nodes.add(endNode);

        // A fixed car number string is set before each route plan.
        BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(context, "粤B66666");

        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(nodes
                , 1
                , null
                , new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // route planning started
                            case 1000:
                                mRootView.showMessage(context.getString(R.string.calculate_road_beginning));
                                break;
                            // route planning succeeded
                            case 1002:
                                mRootView.showMessage(context.getString(R.string.calculate_road_success));
                                break;
                            // route planning failed
                            case 1003:
                                mRootView.showMessage(context.getString(R.string.calculate_road_failed));
                                break;
                            // ready to start navigation
                            case 8000:
                                mRootView.showMessage(context.getString(R.string.ready_for_navigation));
                                // Navigation is launched only on message 8000. The other known
                                // codes just show text, and unknown codes are ignored.
                                Intent i = new Intent(context, BDNavigationActivity.class);
                                mRootView.launchActivity(i);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
