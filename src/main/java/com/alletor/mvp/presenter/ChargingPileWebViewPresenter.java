/*
 * Drives the charging-pile web page's wallet, payment, camera and Baidu navigation actions for an
 * order view. Payment is a chain of model calls, each run on the io scheduler with results
 * delivered on the main thread. verifyPasswordAndPay checks the wallet password, then
 * submitOrderPayment creates the order, and either confirmWalletPay or launchThirdPartyPay
 * finishes it. A success reported by a third-party SDK is then checked with the server by
 * confirmOrderPaid. Navigation needs initNaviIfReady to have initialized the Baidu engine first,
 * since planRoute does nothing while the engine is not initialized. Every request is bound to the
 * view's lifecycle and sends its errors to errorHandler.
 */
package com.alletor.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.ui.activity.BDNavigationActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AliPayManager;
import unnamed.AliPayResult;
import unnamed.AppConfig;
import unnamed.AppIdProvider;
import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.OrderContract;
import unnamed.PayRequestParser;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.WxPayManager;

/**
 * ================================================
 * 描述：充电桩web页面
 * ================================================
 */
public class ChargingPileWebViewPresenter extends BasePresenter<OrderContract.OrderModel, OrderContract.OrderView> {
    /**
     * Public collaborators assigned from outside the presenter; onDestroy sets all four back to
     * null.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    
    /**
     * Set to true either when the engine is found already initialized or when its init callback
     * reports success.
     */
    private boolean naviInited;

    public ChargingPileWebViewPresenter(OrderContract.OrderModel model, OrderContract.OrderView rootView) {
        super(model, rootView);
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
     * 打开相机
     *
     * @param activity 页面
     */
    @SuppressLint("CheckResult")
    public void openCamera(FragmentActivity activity,Intent intent) {
        // RxPermissions needs a FragmentActivity; the request emits a single Boolean, which
        // decides between opening the camera intent and showing a message.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted->onCameraPermissionResult(activity,intent,granted));
    }

    /**
     * When granted, the caller's intent is started for a result with request code 11002, so the
     * activity's onActivityResult must match that code to receive the picture.
     */
    private void onCameraPermissionResult(FragmentActivity activity, Intent intent, Boolean granted) throws Exception {
        if (granted) {
            activity.startActivityForResult(intent, 11002);
        } else {
            mRootView.showMessage(activity.getString(R.string.permission_denied));
        }
    }

    public void loadAmount(final Context context){
        // Fetches the wallet balance and hands the payload of the BaseBean straight to the view;
        // errors only reach errorHandler, so the view is not told of a failed load.
        mModel.getWalletInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean<AmountMoneyBean>) o);
                    }

                    public void handleResult(BaseBean<AmountMoneyBean> bean) {
                        mRootView.showAmount(bean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void verifyPasswordAndPay(Context context, String businessNumber, String payMoneySource,Double amount, String pwd) {
        // First step of the payment chain; the order is only created once the server accepts the
        // wallet password, and a rejected password stops the chain in onError.
        mModel.verifyWalletPassword(pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        mRootView.hidePasswordError();
                        // After a correct password, the stored wrong-password counter is set to
                        // -1, under a key made of "error_pwd_number" followed by the saved user_id
                        // (an empty string if none is saved).
                        SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context,"user_id",""), -1);
                        submitOrderPayment(context,businessNumber, payMoneySource,amount,pwd);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void submitOrderPayment(Context context, String businessNumber, String payMoneySource,Double amount, String pwd) {
        // Creates the charging-pile order for the chosen pay source; the same pay source then
        // picks how the order is paid.
        mModel.getChargingPileOrder(businessNumber,payMoneySource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean<OrderBean>) o);
                    }

                    public void handleResult(BaseBean<OrderBean> bean) {
                        // "wallet_pay" pays with the order's trade number and the password already
                        // checked. Any other source goes to the SDK branch with the order string
                        // and order number.
                        if (payMoneySource.equals("wallet_pay")) {
                            confirmWalletPay(context,bean.getData().getTradeNumber(),pwd);
                        } else {
                            launchThirdPartyPay(bean.getData().getOrderStr(),payMoneySource,bean.getData().getOrderNumber(),context);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Asks the server whether the order is paid after an SDK reports success. "Paid" is shown
     * only when this call succeeds.
     */
    private void confirmOrderPaid(Context context,String orderNumber) {
        // Receives the order number and not the trade number, because the SDK branches key the
        // later server check on the order.
        mModel.checkOrderPaySuccess(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        mRootView.showMessage(context.getString(R.string.pay_success));
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void confirmWalletPay(final Context context,String tradeNumber, String pwd) {
        // Wallet payment needs no SDK step, so the server's answer alone decides between
        // onPaySuccess and onPayFailure.
        mModel.payWallet(tradeNumber,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        mRootView.onPaySuccess();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view learns of the failure here, in addition to the default handling
                        // done by super.onError.
                        mRootView.onPayFailure();
                    }
                });
    }

    private void launchThirdPartyPay(String orderStr, String payMoneySource, String orderNumber, Context context) {
        // Only "wechat_pay" and "ali_pay" are handled; any other source falls through both
        // branches and nothing is paid or reported.
        if (payMoneySource.equals("wechat_pay")) {
            // Both SDK managers need an Activity, so the context passed down the chain must be
            // one, or this cast throws ClassCastException.
            WxPayManager wxPayManager = WxPayManager.create((Activity) context);
            wxPayManager.setPayListener(new WxPayManager.PayListener() {
                @Override
                public void onSuccess(BaseResp baseResp) {
                    // SDK success alone is not shown as paid; the order is checked with the server
                    // first.
                    confirmOrderPaid(context,orderNumber);
                }

                @Override
                public void onCancel(BaseResp baseResp) {
                    mRootView.onPayCanceled();
                }

                @Override
                public void onFailure(BaseResp baseResp) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                    mRootView.onPayFailure();
                }
            });
            // The WeChat request is built only from a non-empty order string; with an empty one
            // the listener is set but no payment starts and no callback fires.
            if (!TextUtils.isEmpty(orderStr)) {
                WxPayManager.initialized = true;
                WxPayManager.config.apiKey = "YOUR_WECHAT_PAY_API_KEY";
                PayReq payReq = PayRequestParser.parse(orderStr);
                // If the order string cannot be turned into a PayReq the parser returns null and
                // the payment is skipped, again with no listener callback.
                if (payReq != null) {
                    wxPayManager.pay(payReq);
                }
            }
        } else if (payMoneySource.equals("ali_pay")) {
            // Unlike the WeChat branch, the order string is passed to Alipay without an emptiness
            // check.
            AliPayManager aliPayManager = new AliPayManager((Activity) context);
            aliPayManager.setPayListener(new AliPayManager.PayListener() {
                @Override
                public void onSuccess(AliPayResult payResult) {
                    confirmOrderPaid(context,orderNumber);
                }

                @Override
                public void onConfirming(AliPayResult payResult) {
                    mRootView.showMessage(context.getString(R.string.pay_results_confirm));
                }

                @Override
                public void onCancel(AliPayResult payResult) {
                    mRootView.onPayCanceled();
                }

                @Override
                public void onFailure(AliPayResult payResult) {
                    mRootView.showMessage(context.getString(R.string.pay_failure));
                    mRootView.onPayFailure();
                }
            });
            aliPayManager.pay(orderStr);
        }
    }

    
    /**
     * 初始化百度导航
     *
     * @param context
     * @param sdcardPath
     */
    public void initNaviIfReady(Context context, String sdcardPath) {
        // Engine initialization is attempted only when the "wlw" folder under sdcardPath exists or
        // has been created.
        if (!ensureDirectory(sdcardPath)) return;
        initBaiduNavi(context,sdcardPath);
    }

    private boolean ensureDirectory(String sdcardPath) {
        // A null path means there is no storage location, so initialization is skipped.
        if (sdcardPath == null)
            return false;
        // The folder name matches the "wlw" name that initBaiduNavi passes to the engine together
        // with the same sdcardPath.
        File f = new File(sdcardPath, "wlw");
        if (f.exists()) {
            return true;
        }
        try {
            // Returns true once mkdir has been called without throwing, whatever mkdir returns.
            f.mkdir();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void initBaiduNavi(Context context, final String sdcardPath) {
        // 已经初始化过
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            // An engine that is already initialized is not initialized again; only the flag is
            // recorded.
            naviInited = true;
            return;
        }
        System.out.println("导航初始化路径: " + sdcardPath);
        // The application context is passed, not the caller's context, so the engine keeps no
        // reference to a single screen.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context.getApplicationContext(), sdcardPath,
                "wlw", new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        if (0 != status) {
                            String result = "key校验失败, " + msg;
                        }
                    }

                    @Override
                    public void initStart() {
                        System.out.println("百度导航引擎初始化开始");
                    }

                    @Override
                    public void initSuccess() {
                        System.out.println("百度导航引擎初始化成功");
                        // Speech is set up only after the engine reports success; output logging
                        // is enabled at that point too.
                        naviInited = true;
                        initTts(context);
                        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
                    }

                    @Override
                    public void initFailed(int code) {
                        System.out.println("百度导航引擎初始化失败");
                    }
                });
    }

    private void initTts(Context context) {
        // Speech is given AppConfig's storage path, not the sdcardPath that was passed to
        // initNaviIfReady.
        BaiduNaviManagerFactory.getTTSManager().initTTS(context.getApplicationContext(),
                AppConfig.getSdcardPath(), "wlw", AppIdProvider.getAppId());
    }

    public void planRoute(final Context context, String startPoint, String endPoint) {
        // When the engine is not initialized the call returns silently; the view gets no message.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            // Both points are "longitude,latitude" strings; for example "113.9,22.5" gives
            // longitude 113.9 from index 0 and latitude 22.5 from index 1. A string with no comma
            // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException.
            String[] s = startPoint.split(",");
            String[] e = endPoint.split(",");

            BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                    .latitude(Double.parseDouble(s[1]))
                    .longitude(Double.parseDouble(s[0]))
                    .coordinateType(3)
                    .build();
            BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                    .latitude(Double.parseDouble(e[1]))
                    .longitude(Double.parseDouble(e[0]))
                    .coordinateType(3)
                    .build();
            // The start node has to come before the end node, because startRouteNavi adds them to
            // the list in the order given.
            startRouteNavi(context,sNode,eNode);
        }
    }

    private void startRouteNavi(final Context context, BNRoutePlanNode sNode, BNRoutePlanNode eNode) {
        // The list is the route for the planner: the start node first, then the destination.
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(sNode);
        list.add(eNode);
        BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(context,"粤B66666");
        // The Handler is built on the main looper, so the planner's progress messages can update
        // the view directly.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(list,
                1, null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // 1000：开始算路，1002：算路成功，1003：算路失败，8000：进入导航
                        switch (msg.what) {
                            case 1000:
                                mRootView.showMessage(context.getString(R.string.calculate_road_beginning));
                                break;
                            case 1002:
                                mRootView.showMessage(context.getString(R.string.calculate_road_success));
                                break;
                            case 1003:
                                mRootView.showMessage(context.getString(R.string.calculate_road_failed));
                                break;
                            case 8000:
                                mRootView.showMessage(context.getString(R.string.ready_for_navigation));
                                // Only message 8000 leaves this screen; it opens
                                // BDNavigationActivity through the view.
                                Intent intent=new Intent(context,BDNavigationActivity.class);
                                mRootView.launchActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });

    }
}
