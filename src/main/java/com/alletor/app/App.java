/*
 * Builds the app-wide object graph once per process and exposes it through static and instance
 * getters. attachBaseContext runs each hook's attach before anything else. onCreate then records
 * the instance, creates the shared services, wraps them in one AppComponent, registers the
 * activity callbacks, and only then runs each hook's init. Both getInstance and getAppComponent
 * return null until onCreate has run.
 */
package com.alletor.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ApiService;
import unnamed.AppComponent;
import unnamed.AppLifecycleCallbacks;
import unnamed.AppLifecycles;
import unnamed.AppManager;
import unnamed.ErrorHandlerListener;
import unnamed.ImageLoader;
import unnamed.LeakCanaryInitializer;

/**
 * 应用入口: 创建全局组件 (AppComponent), 注册 Activity 生命周期回调, 执行各 AppLifecycles
 */
public class App extends Application {
    private static App instance;
    /**
     * A one-element immutable list, so the same single hook is called in order by attach, init and
     * onTerminate.
     */
    private final List<AppLifecycles> lifecycles = Collections.singletonList(new LeakCanaryInitializer());
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.attach(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything started later in onCreate can already reach the application
        // through getInstance.
        instance = this;
        Gson gson = new Gson();
        ApiService apiService = new ApiService(GlobalConfiguration.retrofit(this, gson));
        RxErrorHandler rxErrorHandler = new RxErrorHandler(this, new ErrorHandlerListener());
        ImageLoader imageLoader = new ImageLoader();
        Map<String, Object> extras = new HashMap<>();
        // Every accessor returns an object built once above, so all callers share one Gson,
        // ApiService, error handler, image loader and extras map for the life of the process. Only
        // appManager looks its singleton up again on each call.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return App.this;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public ApiService apiService() {
                return apiService;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return AppManager.getInstance();
            }

            @Override
            public Map<String, Object> extras() {
                return extras;
            }
        };
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // The hooks start only after the component and both activity callbacks are in place.
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.init(this);
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on production
     * devices, so the hooks' onTerminate cannot be relied on to run.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onTerminate(this);
        }
    }
}
