/*
 * Drives a top-up flow: it loads the balance, creates an order for a chosen deposit and pay type,
 * and then pays it through the wallet, WeChat Pay or Alipay. submitOrder is the entry point, and
 * the order it gets back decides the branch: "wallet_pay" goes to payWithWallet and every other
 * type goes to startPay. When a third-party payment reports success, startPay calls
 * confirmOrderPaid so the server records the order as paid. Each network call runs on the io
 * scheduler and is handled on the main thread. Failures go to mErrorHandler, and results go to the
 * shared mRootView.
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
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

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
import unnamed.SpUtils;
import unnamed.TopUpContract;
import unnamed.WxPayManager;

public class TopUpPresenter extends BasePresenter<TopUpContract.TopUpModel, TopUpContract.TopUpView> {

    /**
     * Passed to every ErrorHandleSubscriber in this class, so it must be set before any load or
     * submit method runs; onDestroy sets it back to null.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public TopUpPresenter(TopUpContract.TopUpModel model, TopUpContract.TopUpView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four public references are cleared, so a
        // request started after this would hand a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Fetches the balance and passes its data object to the view's showAmount. The context
     * argument is not used.
     */
    public void loadAmountMoney(final Context context) {
        mModel.fetchBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The subscriber is untyped, so the reply is cast here; a reply of any
                        // other type would throw ClassCastException on the main thread.
                        showAmountMoney((BaseBean<AmountMoneyBean>) value);
                    }


                    public void showAmountMoney(BaseBean<AmountMoneyBean> responses) {
                        mRootView.showAmount(responses.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Reached only from startPay after WeChat Pay or Alipay reports success. It sends the order
     * number to the model and, on any successful reply, shows the pay-success message and hides
     * loading without reading the response.
     */
    private void confirmOrderPaid(final Context context, String orderNumber) {
        mModel.payOrder(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onConfirmed((BaseBean) value);
                            }


                            public void onConfirmed(BaseBean response) {

                                mRootView.showMessage(context.getString(R.string.pay_success));
                                mRootView.hideLoading();
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }

    /**
     * Pays the trade number from the wallet using the given password. On success it shows a toast,
     * resets the wrong-password counter and hides loading.
     */
    private void payWithWallet(final Context context, String tradeNumber, String password) {
        mModel.confirmOrder(tradeNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onWalletPaid((BaseBean) value);
                            }


                            public void onWalletPaid(BaseBean response) {
                                mRootView.showToastMessage(context.getString(R.string.pay_success));
                                // The key is the prefix plus the stored user_id, so with user_id
                                // 42 this writes -1 under error_pwd_number42.
                                SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);
                                mRootView.hideLoading();
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Unlike the other subscribers in this class, a failed wallet
                                // payment also switches the view to its empty state after the
                                // error handler runs.
                                mRootView.showEmpty();
                            }
                        }
                );
    }


    /**
     * The model creates an order from depositId and payType. The password is used only on the
     * wallet branch, so its value does not matter for other pay types.
     */
    public void submitOrder(final Context context, int depositId, final String payType, final String password) {
        mModel.fetchOrder(depositId, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        onOrderCreated((BaseBean<OrderBean>) value);
                    }

                    public void onOrderCreated(BaseBean<OrderBean> response) {
                        // The match is exact and case-sensitive, and payType must not be null or
                        // equals throws. For example, "wallet_pay" uses the trade number, while
                        // "wechat_pay" passes the order string and order number on to startPay.
                        if (payType.equals("wallet_pay")) {
                            payWithWallet(context, response.getData().getTradeNumber(), password);
                        } else {
                            // Any payType other than wallet_pay reaches startPay, which acts only
                            // on wechat_pay and ali_pay; any other value starts no payment.
                            startPay(response.getData().getOrderStr(), payType, response.getData().getOrderNumber(), context);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * The context must be an Activity, because both branches cast it. The order number is kept
     * only so a successful payment can be confirmed with the server.
     */
    private void startPay(String orderStr, String payType, final String orderNumber, final Context context) {
        if (payType.equals("wechat_pay")) {
            WxPayManager wxPayManager = WxPayManager.create((Activity) context);
            wxPayManager.setPayListener(new WxPayManager.PayListener() {
                @Override
                public void onSuccess(BaseResp resp) {
                    // Only a reported success leads to server confirmation; cancel and failure
                    // show a message and the empty state.
                    confirmOrderPaid(context, orderNumber);
                }

                @Override
                public void onCancel(BaseResp resp) {
                    mRootView.showMessage(context.getString(R.string.pay_canceled));
                    mRootView.showEmpty();
                }

                @Override
                public void onFailure(BaseResp resp) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                    mRootView.showEmpty();
                }
            });

            // With an empty order string no PayReq is built and pay is never called.
            if (!TextUtils.isEmpty(orderStr)) {
                WxPayManager.initialized = true;
                WxPayManager.config.apiKey = "YOUR_WECHAT_PAY_API_KEY";
                // The server's order string is turned into a PayReq; if parsing returns null,
                // nothing is sent and the view is not updated.
                PayReq payReq = PayRequestParser.parse(orderStr);
                if (payReq != null) {
                    wxPayManager.pay(payReq);
                }
            }
        } else if (payType.equals("ali_pay")) {
            // In the Alipay branch the order string is passed straight to pay, with no empty check
            // as in the WeChat branch.
            AliPayManager aliPayManager = new AliPayManager((Activity) context);
            aliPayManager.setPayListener(new AliPayManager.PayListener() {
                @Override
                public void onSuccess(AliPayResult result) {
                    confirmOrderPaid(context, orderNumber);
                }

                @Override
                public void onConfirming(AliPayResult result) {
                    // A pending result only shows a message. The order is not confirmed with the
                    // server and the empty state is not shown.
                    mRootView.showMessage(context.getString(R.string.pay_results_confirm));
                }

                @Override
                public void onCancel(AliPayResult result) {
                    mRootView.showMessage(context.getString(R.string.pay_canceled));
                    mRootView.showEmpty();
                }

                @Override
                public void onFailure(AliPayResult result) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                    mRootView.showEmpty();
                }
            });
            aliPayManager.pay(orderStr);
        }


    }
}
