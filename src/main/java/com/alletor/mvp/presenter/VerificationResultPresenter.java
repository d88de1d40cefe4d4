/*
 * Submits a code through the model's bindInvitationCode and closes the view once the server
 * accepts it. The model and view come in through the constructor. The error handler is a public
 * field and must be set before verifyResult runs, because it is handed to the subscriber.
 * onDestroy runs the base teardown and then clears the four public references.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.VerificationResultContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

public class VerificationResultPresenter extends BasePresenter<VerificationResultContract.VerificationResultModel, VerificationResultContract.VerificationResultView> {
    /**
     * Handed to ErrorHandleSubscriber in verifyResult, so every failed request is reported through
     * it.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public VerificationResultPresenter(VerificationResultContract.VerificationResultModel model, VerificationResultContract.VerificationResultView view) {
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
     * Sends the code on the io scheduler and handles the reply on the main thread. Any successful
     * response closes the view, and the response body is not read. On failure only
     * the error handler is called, so the view stays as it was.
     */
    public void verifyResult(final Context context, String code) {
        // The context is not used, and the code goes to the model unchanged.
        mModel.bindInvitationCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onVerifyResult((BaseBean) value);
                            }


                            public void onVerifyResult(BaseBean response) {
                                // killMyself is the only view call, so no message confirms the
                                // result before the view closes.
                                mRootView.killMyself();
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }
}
