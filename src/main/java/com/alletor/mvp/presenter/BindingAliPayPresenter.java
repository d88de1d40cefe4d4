/*
 * Shows the user's bound Alipay account and unbinds an account by id. Both requests follow the
 * same chain: the model call runs on the io scheduler, results arrive on the main thread, the
 * subscription ends with the view's lifecycle, and errors first go to errorHandler through
 * ErrorHandleSubscriber. Loading ends in showBindingInfo when at least one account comes back, and
 * in showNoBindingState both for an empty list and for a failed request.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAliPayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.BindAliPayContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

/**
 * Function: ali支付
 */
public class BindingAliPayPresenter extends BasePresenter<BindAliPayContract.BindAliPayModel, BindAliPayContract.BindAliPayView> {
    /**
     * Handed to every ErrorHandleSubscriber created here, so it must be assigned before either
     * request is made.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public BindingAliPayPresenter(BindAliPayContract.BindAliPayModel model, BindAliPayContract.BindAliPayView view) {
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
     * 加载已绑定的支付宝账号
     * @param context
     */
    public void loadBindingAliPay(Context context) {
        mModel.getAliAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BinDingAliPayBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<BinDingAliPayBean>> listBaseBean) {
                        handleSuccess(listBaseBean);
                    }

                    public void handleSuccess(BaseBean<List<BinDingAliPayBean>> listBaseBean) {
                        // Only the first account in the list is shown; for example, a list of two
                        // bound accounts displays element 0 alone. An empty list switches the view
                        // to the unbound state.
                        if (listBaseBean.getData().size() > 0) {
                            mRootView.showBindingInfo(listBaseBean.getData().get(0));
                        } else {
                            mRootView.showNoBindingState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the default error handling, the screen falls back to the unbound
                        // state, the same result as an empty list.
                        mRootView.showNoBindingState();
                    }
                });
    }

    public void unbindAliPay(Context context, int id) {
        // Unbinds the account with the given id. Only success updates the view; errors get the
        // default handling alone.
        mModel.unbindAccount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }

                    public void handleSuccess(BaseBean baseBean) {
                        // A successful unbind is reported through showBindSuccess; the
                        // bound-account display is not reloaded here.
                        mRootView.showBindSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
