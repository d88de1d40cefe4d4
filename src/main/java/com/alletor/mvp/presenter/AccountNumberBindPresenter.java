/*
 * Loads the user's bound payout accounts and tells the view, separately for the "ali" and "union"
 * types, whether each one is bound. The request runs on the IO scheduler, its results arrive on
 * the main thread, and the stream is tied to the view's lifecycle. On an error or an empty list,
 * both types are shown as unbound.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.BindAccountContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

public class AccountNumberBindPresenter extends BasePresenter<BindAccountContract.BindAccountModel, BindAccountContract.BindAccountView> {

    /**
     * Public collaborators filled in from outside the constructor; onDestroy clears all four after
     * the base cleanup.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AccountNumberBindPresenter(BindAccountContract.BindAccountModel model, BindAccountContract.BindAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 获取已绑定的帐号
     */
    public void loadBindingAccounts(Context context) {
        mModel.getBindingAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean<List<BinDingAccountBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BinDingAccountBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BinDingAccountBean>> listBaseBean) {
                        handleBindings(listBaseBean);
                    }

                    public void handleBindings(BaseBean<List<BinDingAccountBean>> listBaseBean) {
                        if (listBaseBean.getData().size() == 0) {
                            mRootView.showAliUnbound();
                            mRootView.showUnionUnbound();
                            return;
                        }
                        // Every entry before the first "ali" one triggers showAliUnbound, and the
                        // loop stops at the first "ali" match. For [union, ali] the view gets
                        // showAliUnbound and then showAliAccount; for [union, bank] it gets
                        // showAliUnbound twice.
                        for (BinDingAccountBean binDingAccountBean : listBaseBean.getData()) {
                            if ("ali".equals(binDingAccountBean.getType())) {
                                mRootView.showAliAccount(binDingAccountBean);
                                break;
                            }
                            mRootView.showAliUnbound();
                        }
                        // Same scan for "union", but showUnionAccount takes no argument, so only
                        // the bound state reaches the view, not the account itself.
                        for (BinDingAccountBean binDingAccountBean : listBaseBean.getData()) {
                            if ("union".equals(binDingAccountBean.getType())) {
                                mRootView.showUnionAccount();
                                break;
                            }
                            mRootView.showUnionUnbound();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared error handling, both types are shown as unbound, which
                        // is the same result as an empty list.
                        super.onError(t);
                        mRootView.showAliUnbound();
                        mRootView.showUnionUnbound();
                    }
                });
    }
}
