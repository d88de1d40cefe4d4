/*
 * Loads a list of MyTicketBean and passes it to the view. loadVouchers runs the model's
 * fetchTickets on the io scheduler, handles the reply on the main thread and reports failures
 * through mErrorHandler, which must be set beforehand. onDestroy runs the base teardown and then
 * clears the four public references.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyTicketBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.WashCarVouchersContract;

public class WashCarVouchersPresenter extends BasePresenter<WashCarVouchersContract.WashCarVouchersModel, WashCarVouchersContract.WashCarVouchersView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public WashCarVouchersPresenter(WashCarVouchersContract.WashCarVouchersModel model, WashCarVouchersContract.WashCarVouchersView view) {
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
     * The context is not used by this method.
     */
    public void loadVouchers(final Context context) {
        mModel.fetchTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The untyped reply is cast to a BaseBean holding a ticket list before it
                        // is handled.
                        onVouchersLoaded((BaseBean<List<MyTicketBean>>) value);
                    }

                    public void onVouchersLoaded(BaseBean<List<MyTicketBean>> response) {
                        // getData must not be null, or size throws. A reply with 3 tickets is
                        // passed to showTickets, while a reply with 0 makes no view call, so
                        // whatever the view showed before stays.
                        if (response.getData().size() > 0) {
                            mRootView.showTickets(response.getData());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }
}
