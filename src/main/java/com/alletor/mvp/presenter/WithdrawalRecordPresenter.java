/*
 * Loads withdrawal record lists from two model calls and passes both to the same view method.
 * loadWithdrawRecords uses fetchWithdrawVerify, and loadRefundRecords uses fetchWithdrawHistory.
 * Both run on the io scheduler, are handled on the main thread and send errors to mErrorHandler.
 * Because both end in showVerify, if both are called, whichever reply is handled later is the last
 * one the view receives.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.WithdrawVerifyContract;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawVerifyContract.WithdrawVerifyModel, WithdrawVerifyContract.WithdrawVerifyView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public WithdrawalRecordPresenter(WithdrawVerifyContract.WithdrawVerifyModel model, WithdrawVerifyContract.WithdrawVerifyView view) {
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
     * The context is not used. A non-empty list goes to showVerify, and an empty one makes no view
     * call.
     */
    public void loadWithdrawRecords(final Context context) {
        mModel.fetchWithdrawVerify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onRecordsLoaded((BaseBean<List<WithdrawVerifyBean>>) value);
                            }

                            public void onRecordsLoaded(BaseBean<List<WithdrawVerifyBean>> response) {
                                // getData must not be null, or size throws. For example, 2 records
                                // are passed on, while 0 records leave the view unchanged.
                                if (response.getData().size() > 0) {
                                    mRootView.showVerify(response.getData());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }

    /**
     * Same flow as loadWithdrawRecords, but it uses fetchWithdrawHistory. The reply is cast to the
     * same WithdrawVerifyBean list type and sent to the same showVerify.
     */
    public void loadRefundRecords() {
        mModel.fetchWithdrawHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onRefundRecordsLoaded((BaseBean<List<WithdrawVerifyBean>>) value);
                            }

                            public void onRefundRecordsLoaded(BaseBean<List<WithdrawVerifyBean>> response) {
                                // Same empty-list rule as above: an empty history list makes no
                                // view call, so any list shown earlier stays.
                                if (response.getData().size() > 0) {
                                    mRootView.showVerify(response.getData());
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );

    }


}
