/*
 * Decides where the guide (splash) screen goes next. checkFirstRun returns the saved first-run
 * flag at once, so the caller can show the guide. One second later it sends returning users on: to
 * the login screen when no token is stored, otherwise through a server auth check to the main
 * screen. On a first run the delayed task does nothing, and moving on is left to the view.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.GuideContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * ================================================
 * 描述：引导页
 * ================================================
 */
public class GuidePresenter extends BasePresenter<GuideContract.GuideModel, GuideContract.GuideView> {
    /**
     * Public collaborators assigned from outside the presenter; onDestroy sets them back to null.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public GuidePresenter(GuideContract.GuideModel model, GuideContract.GuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    public boolean checkFirstRun(final Context context) {
        // When the flag was never saved, the default true means a fresh install counts as a first
        // run.
        boolean firstRun = SpUtils.getBoolean(context, "key_first_run", true);
        SpUtils.getString(context, "token", "");
        SpUtils.getString(context, "user_id", "");
        // This Handler posts on the looper of the calling thread. The token is read again inside
        // the task, when it runs one second later, not at the time of this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!firstRun) {
                    // An empty or missing token goes straight to login without a server call.
                    if(TextUtils.isEmpty(SpUtils.getString(context, "token", ""))) {
                        UiUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    } else {
                        enterNextPage(context);
                    }

                }
            }
        }, 1000);

        return firstRun;
    }

    private void enterNextPage(final Context context) {
        try {
            // A valid session opens the main screen and closes this one.
            mModel.verifyAuth()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseBean) o);
                }

                public void handleResult(BaseBean bean) {
                    UiUtils.startActivity(MainActivity.class);
                    mRootView.killMyself();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // An UnknownHostException still opens the main screen; any other error only
                    // closes this screen.
                    if (t instanceof UnknownHostException) {
                        UiUtils.startActivity(MainActivity.class);
                    }
                    mRootView.killMyself();
                }
            });
        } catch (Exception e) {
            UiUtils.startActivity(MainActivity.class);
        }
    }


}
