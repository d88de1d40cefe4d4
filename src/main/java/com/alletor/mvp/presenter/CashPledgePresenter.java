/*
 * Loads the user's deposits and bound payout accounts, and checks whether a deposit can be
 * refunded, passing each outcome to the view. All three requests share one pattern: the model call
 * runs on the io scheduler, results come back on the main thread, the subscription is tied to the
 * view's lifecycle, and errors are first handled by errorHandler. The refund check reports through
 * showCouponState, with false on success and true for a single error code.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.model.entity.DepositListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.DepositContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;

/**
 * Function: 获取押金
 */
public class CashPledgePresenter extends BasePresenter<DepositContract.DepositModel, DepositContract.DepositView> {
    /**
     * Required by every subscriber here and not set in this class, so it must be assigned before
     * any load.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public CashPledgePresenter(DepositContract.DepositModel model, DepositContract.DepositView view) {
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
     * 加载押金信息
     */
    public void loadDeposits() {
        mModel.getDeposits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<DepositListBean>>>(errorHandler) {


                    @Override
                    public void onNext(BaseBean<List<DepositListBean>> bean) {
                        handleSuccess(bean);
                    }

                    public void handleSuccess(BaseBean<List<DepositListBean>> bean) {
                        // An empty deposit list leaves the view untouched instead of calling
                        // showDeposits with nothing.
                        if (bean.getData().size() != 0) {
                            mRootView.showDeposits(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 加载绑定信息
     */
    public void loadBindingAccounts() {
        mModel.getBindingAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<BinDingAccountBean>>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<List<BinDingAccountBean>> bean) {
                        handleSuccess(bean);
                    }

                    public void handleSuccess(BaseBean<List<BinDingAccountBean>> bean) {
                        // Two separate passes pick the first account of type ali and the first of
                        // type union. For example, a list of [union, ali, ali] shows the ali at
                        // index 1 and the union at index 0. Types that match neither are ignored,
                        // and an empty list shows nothing.
                        if (bean.getData().size() > 0) {
                            for (BinDingAccountBean accountBean : bean.getData()) {
                                // Calling equals on the constant means an account with a null type
                                // simply does not match.
                                if ("ali".equals(accountBean.getType())) {
                                    mRootView.showAlipayBound(accountBean);
                                    break;
                                }
                            }

                            for (BinDingAccountBean accountBean : bean.getData()) {
                                if ("union".equals(accountBean.getType())) {
                                    mRootView.showBankBound(accountBean);
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the loading indicator is hidden and the empty state is shown;
                        // success does not hide loading here.
                        mRootView.hideLoading();
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * 退押金
     *
     * @param context
     * @param id
     */
    public void refundDeposit(Context context, int id) {
        mModel.verifyDepositRefund(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }

                    public void handleSuccess(BaseBean baseBean) {
                        // Success reports false to showCouponState.
                        mRootView.showCouponState(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a ResultException with code 332 reports true. Any other failure
                        // gets the default handling and leaves the view's state unchanged.
                        if (t instanceof ResultException && ((ResultException) t).getCode() == 332) {
                            mRootView.showCouponState(true);
                        }
                    }
                });
    }
}
