/*
 * Loads the wallet balance for the asset screen and checks whether a trade password is set,
 * passing each result to the view. Each method builds an RxJava chain from a model call. The chain
 * runs on the io scheduler, delivers on the main thread, is tied to the view's lifecycle and
 * subscribes with an ErrorHandleSubscriber built from errorHandler. The public collaborator fields
 * are not set in this class and are nulled in onDestroy, so errorHandler has to be assigned before
 * either load method runs.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AmountContract;
import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

/**
 * Function: 包含账户余额
 */
public class AssetPresenter extends BasePresenter<AmountContract.AmountModel, AmountContract.AmountView> {
    /**
     * Read when each subscriber is created, so it must be assigned before loadAmount or
     * loadAccount is called.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public AssetPresenter(AmountContract.AmountModel model, AmountContract.AmountView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 加载余额信息
     */
    public void loadAmount() {
        mModel.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<AmountMoneyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<AmountMoneyBean> moneyBean) {
                        handleSuccess(moneyBean);
                    }
                    // Success hides the loading indicator and hands the payload to showAmount. On
                    // error only the default handling runs, so a loading indicator is not hidden
                    // on that path.
                    public void handleSuccess(BaseBean<AmountMoneyBean> moneyBean) {
                        mRootView.hideLoading();
                        mRootView.showAmount(moneyBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取账号信息
     * @param context
     */
    public void loadAccount(Context context) {
        mModel.verifyWalletPasswordSetting(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }
                    public void handleSuccess(BaseBean baseBean) {

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a ResultException with code 321 prompts the user to set a trade
                        // password. Other errors get the default handling alone, and success
                        // changes nothing in the view.
                        if (t instanceof ResultException && ((ResultException) t).getCode() == 321) {
                            mRootView.promptSetTradePwd();
                        }
                    }
                });
    }
}
