/*
 * Loads the user's bank cards for display. The list goes to the view, and the empty-card state is
 * shown when the list is empty or the request fails.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.BankMessageContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

public class MyBankCardPresenter extends BasePresenter<BankMessageContract.BankMessageModel, BankMessageContract.BankMessageView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;


    public MyBankCardPresenter(BankMessageContract.BankMessageModel model, BankMessageContract.BankMessageView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadBankCards(Context context) {
        mModel.fetchBankMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BankMessageBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BankMessageBean>> response) {
                        onBankCardsLoaded(response);
                    }

                    private void onBankCardsLoaded(BaseBean<List<BankMessageBean>> response) {
                        // The list is passed on even when empty, so a zero-length result triggers
                        // both showBankMessages and showNoBankCard. getData() must be non-null.
                        mRootView.showBankMessages(response.getData());
                        if (response.getData().size() == 0) {
                            mRootView.showNoBankCard();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the default error handling, a failure shows the same empty state
                        // as a zero-length list.
                        mRootView.showNoBankCard();
                    }
                });
    }


}
