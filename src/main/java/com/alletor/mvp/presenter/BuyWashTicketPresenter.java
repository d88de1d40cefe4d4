/*
 * Drives buying a car-wash ticket package. It loads the available tickets and the wallet balance
 * for display, then places an order and pays for it from the wallet. buyWashTicket and payOrder
 * form a two-step chain: the trade number from the order response feeds the payment call, together
 * with the password captured from the first call. Every request runs on the io scheduler, delivers
 * on the main thread, ends with the view's lifecycle and reports errors through errorHandler
 * first.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WashCarTicketBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.WashCarTicketContract;

/**
 * Function: 购买套餐
 */
public class BuyWashTicketPresenter extends BasePresenter<WashCarTicketContract.WashCarTicketModel, WashCarTicketContract.WashCarTicketView> {
    /**
     * Used by each subscriber below, so it has to be assigned before any request starts.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    public BuyWashTicketPresenter(WashCarTicketContract.WashCarTicketModel model, WashCarTicketContract.WashCarTicketView view) {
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
     * 套餐
     * @param context
     */
    public void loadWashTickets(Context context) {
        mModel.getWashCarTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<WashCarTicketBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<WashCarTicketBean>> listBaseBean) {
                        handleSuccess(listBaseBean);
                    }

                    public void handleSuccess(BaseBean<List<WashCarTicketBean>> washCarTicketBeen) {
                        // The ticket list goes straight to the view; nothing is filtered or
                        // checked for emptiness.
                        mRootView.showWashTickets(washCarTicketBeen.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadBalance(Context context) {
        // Uses the same wallet info request as the asset screen and hands its data to showBalance.
        mModel.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<AmountMoneyBean>>(errorHandler){
                    @Override
                    public void onNext(BaseBean<AmountMoneyBean> amountMoneyBeanBaseBean) {
                        handleSuccess(amountMoneyBeanBaseBean);
                    }

                    public void handleSuccess(BaseBean<AmountMoneyBean> amountMoneyBeanBaseBean) {
                        mRootView.showBalance(amountMoneyBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The two requests run in sequence: the order must succeed before payment starts. A failed
     * order stops here and reaches neither payOrder nor showPayFailed.
     */
    public void buyWashTicket(final Context context, int ticket, int number, String method, final String password) {
        mModel.buyWashCarTicket(ticket, number, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<OrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<OrderBean> orderBeanBaseBean) {
                        handleSuccess(orderBeanBaseBean);
                    }

                    public void handleSuccess(BaseBean<OrderBean> orderBeanBaseBean) {
                        // The password is held by the closure until the order returns, and is then
                        // sent along with the new trade number.
                        payOrder(context, orderBeanBaseBean.getData().getTradeNumber(), password);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void payOrder(final Context context, String tradeNumber, String password) {
        mModel.payWallet(tradeNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }

                    public void handleSuccess(BaseBean baseBean) {
                        // Writes -1 under a key made of the prefix and the stored user id, which
                        // falls back to an empty id. For example, user id 42 gives the key
                        // error_pwd_number42.
                        SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);

                        // Only a successful payment hides the loading indicator, shows the success
                        // text and tells the view to finish.
                        mRootView.hideLoading();
                        mRootView.showMessage(context.getString(R.string.pay_success));
                        mRootView.finishPayment();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed payment, unlike a failed order, also switches the view to its
                        // payment-failed state.
                        mRootView.showPayFailed();
                    }
                });
    }
}
