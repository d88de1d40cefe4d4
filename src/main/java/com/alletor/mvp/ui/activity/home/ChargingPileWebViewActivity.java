/*
 * Hosts a charging-pile web page in a WebView and exposes this activity to its scripts under the
 * name native. Through that bridge the page can ask for navigation, QR scanning, payment, the
 * user's credentials and the network status. Answers go back by loading javascript: URLs that call
 * functions defined by the page, posted to the UI thread and skipped once the view has been
 * destroyed. Payment goes through the presenter: wallet payment needs a password dialog and a
 * balance check, while the other channels are submitted directly. showAmount stores the balance
 * and the pay-password flag, and loadAmount is requested on resume and after a successful payment.
 */
package com.alletor.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.presenter.ChargingPileWebViewPresenter;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.DaggerChargingPileWebViewComponent;
import unnamed.LocationListener;
import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.OrderContract;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;
import unnamed.UiUtils;

public class ChargingPileWebViewActivity extends BaseActivity<ChargingPileWebViewPresenter> implements OrderContract.OrderView {

    /**
     * isChargingPilePage compares only the host of this address, so any https page on that host
     * counts as the app's own.
     */
    private static final String CHARGING_PILE_URL = "https://webapp.sharecharge.example/cdz/shareCharge.html";

    @BindView(R.id.wv_charging_pile)
    WebView wvChargingPile;
    /**
     * pageLoaded becomes true only when a load finishes without an error; loadError carries an
     * error from onReceivedError to the next onPageFinished.
     */
    private boolean pageLoaded = false, loadError = false;

    /**
     * The balance is kept as text, starting at "0" in initData until showAmount replaces it, and
     * is parsed with Double.valueOf when it is compared with an amount.
     */
    private String balance;
    private PayPasswordDialog passwordDialog;
    /**
     * Stays false until showAmount reports that a pay password exists; while it is false, every
     * payment request from the page only brings up the prompt to set one.
     */
    private boolean payPasswordSetting;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charging_pile_web_view;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component injects mPresenter and receives this activity as its order view.
        DaggerChargingPileWebViewComponent.builder()
                .setAppComponent(appComponent)
                .setOrderView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initWebView configures the view and starts loading the page.
        initWebView();
        balance = "0";
        mPresenter.initNaviIfReady(this, AppConfig.getSdcardPath());
    }

    /**
     * 开始导航
     */
    @JavascriptInterface
    public void toNavigationWithLngWithLat(String longitude, String latitude) {
        // Plans a route from the position last stored in LocationListener to the point the page
        // gives, with each end written as longitude,latitude, for example "113.2,23.1" to
        // "113.3,23.2".
        mPresenter.planRoute(this, LocationListener.longitude + "," + LocationListener.latitude, longitude + "," + latitude);
    }


    /**
     * 扫码充电
     */
    @JavascriptInterface
    public void sweepCodeCharge() {
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("scannercodebind", getResources().getString(R.string.sweep_code_charge));
        // Opening the camera is posted to the UI thread, as the dialogs below are.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.openCamera(ChargingPileWebViewActivity.this, intent);
            }
        });
    }


    /**
     * 返回上一层
     */
    @JavascriptInterface
    public void backToPrevious() {
        killMyself();
    }


    /**
     * 发送订单支付相关参数，如支付金额、支付渠道、订单编号
     */
    @JavascriptInterface
    public void sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber(String money, String paychannel, String orderNumber) {
        // Bridge calls arrive off the UI thread, so the dialogs are built on it.
        if (!payPasswordSetting) {
            // After the prompt the request is dropped, so the page gets no payment result for it.
            runOnUiThread(this::promptSetPayPassword);
            return;
        }

        // Channel "3" pays from the wallet after a password is entered. Channel "1" is sent as
        // ali_pay and any other value as wechat_pay; for example money "12.5" with channel "1"
        // submits 12.5 with no password.
        if (paychannel.equals("3")) {//余额支付
            runOnUiThread(() -> showWalletPayDialog(money, orderNumber));
        } else {//微信、支付宝支付
            // Double.valueOf throws NumberFormatException if the page sends text that is not a
            // number.
            mPresenter.submitOrderPayment(this, orderNumber, paychannel.equals("1") ? "ali_pay" : "wechat_pay", Double.valueOf(money), null);
        }
    }

    /**
     * 钱包支付
     *
     * @param amount      金额
     * @param orderNumber 订单编号
     */
    private void showWalletPayDialog(String amount, String orderNumber) {
        passwordDialog = new PayPasswordDialog(this);
        // The stored error count is keyed by the current user id. The default -1 means nothing is
        // stored, and any count from 0 up is shown in the dialog's error text.
        int errorCount = SpUtils.getInt(this, "error_pwd_number" + SpUtils.getString(this, "user_id", ""), -1);
        if (errorCount >= 0) {
            passwordDialog.showError(String.format(getString(R.string.Label_input_erro), String.valueOf(errorCount)));
        }
        passwordDialog.setMoney(amount);
        passwordDialog.setFee(String.format(getString(R.string.remaining), balance));
        // The balance is read when the password is entered, not when the dialog opens, so a
        // showAmount in between is taken into account. For example, a balance of 20 with an amount
        // of 12.5 pays, while a balance of 10 only shows a toast; the dialog closes in both cases.
        passwordDialog.setPasswordListener(password -> {
            if (Double.valueOf(this.balance) >= Double.valueOf(amount)) {
                mPresenter.verifyPasswordAndPay(this, orderNumber, "wallet_pay", Double.valueOf(amount), password);
            } else {
                UiUtils.showToast(ChargingPileWebViewActivity.this, getString(R.string.Label_balance));
            }

            passwordDialog.dismiss();
        });
        passwordDialog.clearPassword();
        passwordDialog.show();
    }

    /**
     * 显示设置支付密码提示框
     */
    private void showSetPayPasswordDialog() {
        // Confirming opens the screen for setting the trade password; cancelling only closes the
        // dialog.
        new AlertDialog.Builder(this).setTitle(getString(R.string.warm_prompt))
                .setMessage(getString(R.string.warm_prompt_content))
                .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UiUtils.startActivity(SettingTradePWDActivity.class);
                    }
                }).setNegativeButton(getString(R.string.pickerview_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }


    /**
     * 发送用户ID、token、lat、lng、city
     */
    @JavascriptInterface
    public void sendUserIDAndTokenAndLatAndLonAndCity() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Credentials are sent only while the current page passes isChargingPilePage, so a
                // page from another host gets no token.
                if (wvChargingPile == null || !isChargingPilePage(wvChargingPile.getUrl())) {
                    return;
                }
                // The values are read when the runnable runs, so they reflect the latest stored
                // user and location, and the token is sent with a Bearer prefix.
                wvChargingPile.loadUrl("javascript:getUserIDAndTokenAndLatAndLonAndCity('"
                        + SpUtils.getString(ChargingPileWebViewActivity.this, "user_id", "") + "','Bearer "
                        + SpUtils.getString(ChargingPileWebViewActivity.this, "token", "") + "','"
                        + LocationListener.latitude + "','" + LocationListener.longitude + "','" + LocationListener.city + "');");
            }
        });
    }

    /**
     * Accepts a URL only when its scheme is https and its host equals the constant page's host,
     * ignoring case in both. Path, port and query are not compared, and a null URL yields false.
     */
    private boolean isChargingPilePage(String url) {
        if (url == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri expected = Uri.parse(CHARGING_PILE_URL);
        return "https".equalsIgnoreCase(current.getScheme())
                && expected.getHost() != null
                && expected.getHost().equalsIgnoreCase(current.getHost());
    }

    /**
     * 发送网络链接状态
     */
    @JavascriptInterface
    public void sendNetworkStatus() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvChargingPile != null) {
                    // Sends one of two fixed strings, depending on whether a connection exists.
                    wvChargingPile.loadUrl("javascript:getNetworkStatus('" + (NetworkUtils.isNetworkConnected(ChargingPileWebViewActivity.this) ? "网络连接" : "网络未连接") + "');");
                }
            }
        });
    }

    /**
     * 获取app当前版本
     */
    @JavascriptInterface
    public void sendCurrentVersion(String currentVersion) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The page also reaches this through backToPrevious.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills wvChargingPile from the layout through the generated binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 11002 is handled.
        if (requestCode == 11002 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                String scanned = data.getExtras().getString("qr_scan_result");
                // The text is split at each "?" and the last piece that contains "sn=" is kept, so
                // "x/p?sn=ABC" sends ABC. If no piece contains it, the whole text minus its first
                // three characters is sent, and only text shorter than three characters reaches
                // the catch.
                String[] parts = scanned.split("\\?");
                for (String part : parts) {
                    if (part.contains("sn=")) {
                        scanned = part;
                    }
                }
                // escaped so that the scanned text stays a plain JavaScript string literal
                String sn = scanned.substring("sn=".length()).replace("\\", "\\\\").replace("'", "\\'");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (wvChargingPile != null) {
                            wvChargingPile.loadUrl("javascript:getSweepCodeCharge('" + sn + "');");
                        }
                    }
                });
            } catch (StringIndexOutOfBoundsException e) {
                showToast(getString(R.string.please_scan_the_correct_charging_pile_code));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page can go back, the back key is always consumed, but history is stepped back
        // only while pageLoaded is false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvChargingPile.canGoBack()) {
            if (!pageLoaded) {//页面没加载完成的时候
                wvChargingPile.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaySuccess() {
        // Reloads the balance after the payment, then reports a fixed success text to the page.
        mPresenter.loadAmount(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvChargingPile.loadUrl("javascript:getOrderPaymentWithMoneyWithPaychannel('" + getString(R.string.pay_success) + "');");
            }
        });
    }

    @Override
    public void onPayFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wvChargingPile.loadUrl("javascript:getOrderPaymentWithMoneyWithPaychannel('" + getString(R.string.pay_failure) + "');");
            }
        });
    }

    @Override
    public void onPayCanceled() {
        showToast(getString(R.string.pay_canceled));
    }

    @Override
    public void showAmount(AmountMoneyBean amountMoneyBean) {
        balance = String.valueOf(amountMoneyBean.getBalance());
        payPasswordSetting = amountMoneyBean.isPayPasswordSetting();
        // An open dialog shows the new balance right away.
        if (passwordDialog != null) {
            passwordDialog.setFee(String.format(getString(R.string.remaining), balance));
        }
    }

    @Override
    public void hidePasswordError() {
        // Needs a dialog already created by showWalletPayDialog.
        passwordDialog.hideError();
    }

    public void promptSetPayPassword() {
        showSetPayPasswordDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance and the password flag whenever the activity comes back to the
        // front, for example after returning from the trade-password screen opened by the prompt.
        mPresenter.loadAmount(this);
    }

    @SuppressLint("JavascriptInterface")
    public void initWebView() {
        // JavaScript must be enabled for both the page and the bridge; LOAD_NO_CACHE fetches pages
        // from the network each time.
        WebSettings websetting = wvChargingPile.getSettings();
        websetting.setJavaScriptEnabled(true);
        websetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websetting.setDatabaseEnabled(true);
        websetting.setAllowFileAccess(true);
        websetting.setSupportZoom(true);
        websetting.setBuiltInZoomControls(true);
        websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        websetting.setUseWideViewPort(true);
        websetting.setTextZoom(100);
        websetting.setDomStorageEnabled(true);
        websetting.setLoadWithOverviewMode(true);
        websetting.setLoadsImagesAutomatically(true);
        websetting.setDisplayZoomControls(true);
        // Every public method marked @JavascriptInterface becomes callable from page scripts as
        // native.methodName.
        wvChargingPile.addJavascriptInterface(ChargingPileWebViewActivity.this, "native");
        wvChargingPile.setFocusable(true);
        wvChargingPile.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // onReceivedError sets loadError before the load finishes, so a failed load leaves
                // pageLoaded false and resets the flag for the next load.
                if (loadError) {
                    pageLoaded = false;
                    loadError = false;
                } else {
                    pageLoaded = true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                loadError = true;

                // Without a connection, a bundled offline page replaces the failed one; with a
                // connection, the error stays as it is.
                if (!NetworkUtils.isNetworkConnected(ChargingPileWebViewActivity.this) && (wvChargingPile != null))
                    wvChargingPile.loadUrl("file:///android_asset/noNetwork/index.html");
            }

            // Only the share-charge pages load here, where the bridge can pay and scan.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Returning true cancels navigation to any URL that isChargingPilePage rejects, so
                // the view stays on the app's host.
                return !isChargingPilePage(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return !isChargingPilePage(url);
            }
        });
        wvChargingPile.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Location is refused to origins other than the app's host, and the answer is not
                // remembered.
                callback.invoke(origin, isChargingPilePage(origin), false);
                // The default grants and keeps the permission, so it runs only for the app's own page.
                if (isChargingPilePage(origin)) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }
        });
        wvChargingPile.loadUrl(CHARGING_PILE_URL);
        // Posted to run after the current UI work, once loading of the page has been started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvChargingPile != null) {
                    wvChargingPile.loadUrl("javascript:sendCurrentVersion();");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wvChargingPile != null) {
            // After the view is destroyed the field is set to null, which makes the null checks in
            // posted runnables skip late calls.
            wvChargingPile.clearCache(true);
            wvChargingPile.clearHistory();
            wvChargingPile.destroy();
            wvChargingPile = null;
        }
    }
}
