/*
 * Drives the wallet screen: it loads the withdrawable amount, asks the server to verify a
 * withdrawal, and runs a recharge payment from start to finish. Payment goes createPayOrder →
 * handleOrder → startPay, which opens WeChat or Alipay according to payWay. Either SDK's success
 * callback calls checkPayStatus with the order number from the created order, and that response
 * shows pay_success. Every request runs on the IO scheduler, reports on the main thread, is bound
 * to the view's lifecycle and sends errors to the shared RxErrorHandler.
 */
package com.alletor.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.alletor.R;
import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AliPayManager;
import unnamed.AliPayResult;
import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.PayRequestParser;
import unnamed.RxLifecycleTransformer;
import unnamed.UiUtils;
import unnamed.AllowContract;
import unnamed.WxPayManager;

public class AllowPresenter extends BasePresenter<AllowContract.AllowModel, AllowContract.AllowView> {

    /**
     * Public collaborators assigned from outside the constructor; onDestroy nulls all four after
     * the base cleanup.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AllowPresenter(AllowContract.AllowModel model, AllowContract.AllowView rootView) {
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
     * 获取可提现金额
     */
    public void loadAmountMoney(Context context) {
        mModel.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean<AmountMoneyBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<AmountMoneyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<AmountMoneyBean> amount) {
                        handleAmount(amount);
                    }

                    public void handleAmount(BaseBean<AmountMoneyBean> amount) {
                        // Loading is hidden before the amount is shown, and amount.getData() is
                        // passed on without any check.
                        mRootView.hideLoading();
                        mRootView.showAmount(amount.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 申请提现
     */
    public void submitWithdraw(Context context) {
        mModel.verifyWithdraw()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean<WithdrawVerifyBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<WithdrawVerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<WithdrawVerifyBean> data) {
                        handleWithdraw(data);
                    }

                    // The WithdrawVerifyBean in the response is not read; any emission that
                    // reaches onNext moves the view on through gotoWithdrawal.
                    public void handleWithdraw(BaseBean<WithdrawVerifyBean> data) {
                        mRootView.gotoWithdrawal();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the shared error handling, a ResultException with code 329 also
                        // opens WithdrawalRecordActivity. Any other error, including a
                        // ResultException with another code, gets only the shared handling.
                        if(throwable instanceof ResultException && ((ResultException) throwable).getCode() == 329){
                            UiUtils .startActivity(WithdrawalRecordActivity.class);
                        }
                    }
                });
    }

    /**
     * 生成支付业务订单
     *
     * @param amount 支付金额
     */
    public void createPayOrder(Context context, Double amount, String payWay) {
        // amount is a boxed Double passed straight to the model; payWay is captured and read again
        // in startPay to choose the SDK.
        mModel.createRechargeOrder(amount, payWay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean<OrderBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<OrderBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<OrderBean> orderBeanBaseBean) {
                        handleOrder(orderBeanBaseBean);
                    }

                    public void handleOrder(BaseBean<OrderBean> orderBeanBaseBean) {
                        // orderStr is the payload handed to the payment SDK, and orderNumber stays
                        // in the listeners' closures for the later status check.
                        String orderStr = orderBeanBaseBean.getData().getOrderStr();
                        String orderNumber = orderBeanBaseBean.getData().getOrderNumber();
                        startPay(orderStr, payWay, orderNumber, context);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 检查订单状态
     *
     * @param orderNumber 业务订单号
     */
    private void checkPayStatus(Context context, String orderNumber) {
        // Called only from the WeChat and Alipay success callbacks in startPay.
        mModel.checkOrderPaySuccess(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean stringBaseBean) {
                        handleStatus(stringBaseBean);
                    }

                    public void handleStatus(BaseBean stringBaseBean) {
                        // Any response that reaches onNext shows pay_success; isSuccess on the
                        // BaseBean is not checked here.
                        mRootView.showMessage(context.getString(R.string.pay_success));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void startPay(String orderStr, String payWay, String orderNumber, Context context) {
        // payWay is matched exactly against "wechat_pay" and "ali_pay". Any other value does
        // nothing, and a null payWay throws NullPointerException at this equals call.
        if (payWay.equals("wechat_pay")) {
            //微信支付
            WxPayManager mWxPayManager = WxPayManager.create((Activity) context);
            // The listener is attached before pay is called. Success goes on to the server-side
            // status check, while cancel and failure only show a message.
            mWxPayManager.setPayListener(new WxPayManager.PayListener() {

                @Override
                public void onSuccess(BaseResp resp) {
                    checkPayStatus(context, orderNumber);
                }

                @Override
                public void onCancel(BaseResp resp) {
                    mRootView.showMessage(context.getString(R.string.pay_canceled));
                }

                @Override
                public void onFailure(BaseResp resp) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                }
            });
            // With an empty orderStr, no payment request is made after the listener is set, and
            // the user sees no message.
            if (!TextUtils.isEmpty(orderStr)) {
                // initialized and config are static, so setting them here affects every
                // WxPayManager, not just this instance.
                WxPayManager.initialized = true;
                WxPayManager.config.apiKey = "YOUR_WECHAT_PAY_API_KEY";
                // If PayRequestParser.parse returns null, pay is also skipped with no message.
                PayReq payReq = PayRequestParser.parse(orderStr);
                if (payReq != null) {
                    mWxPayManager.pay(payReq);
                }
            }
        } else if (payWay.equals("ali_pay")) {
            //支付宝支付
            AliPayManager alPayManager = new AliPayManager((Activity) context);
            // Alipay has a fourth outcome, onConfirming, which shows pay_results_confirm and does
            // not call checkPayStatus.
            alPayManager.setPayListener(new AliPayManager.PayListener() {
                @Override
                public void onSuccess(AliPayResult payResult) {
                    checkPayStatus(context, orderNumber);
                }

                @Override
                public void onConfirming(AliPayResult payResult) {
                    mRootView.showMessage(context.getString(R.string.pay_results_confirm));
                }

                @Override
                public void onCancel(AliPayResult payResult) {
                    mRootView.showMessage(context.getString(R.string.pay_canceled));
                }

                @Override
                public void onFailure(AliPayResult payResult) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                }
            });
            // Unlike the WeChat branch, this one passes orderStr to pay without checking whether
            // it is empty.
            alPayManager.pay(orderStr);
        }
    }
}
