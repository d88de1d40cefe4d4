/*
 * Unbinds an account by id. unbindCard runs the model call on the io scheduler and handles the
 * reply on the main thread. On any successful reply it tells the view the unbind succeeded,
 * without reading the response. Errors go only to mErrorHandler, so the view receives no call on
 * failure. onDestroy runs the base teardown and then clears the four public references.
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
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.UnbindBankCardContract;

public class UnbindBankCardPresenter extends BasePresenter<UnbindBankCardContract.UnbindBankCardModel, UnbindBankCardContract.UnbindBankCardView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public UnbindBankCardPresenter(UnbindBankCardContract.UnbindBankCardModel model, UnbindBankCardContract.UnbindBankCardView view) {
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
     * The context is not used, and the id is passed unchanged to the model.
     */
    public void unbindCard(Context context, int id) {
        mModel.unbindAccount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The untyped subscriber's value is cast to BaseBean; the cast is its only
                        // use, since the body is never read.
                        onUnbindResult((BaseBean) value);
                    }

                    public void onUnbindResult(BaseBean response) {
                        mRootView.showUnbindSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
