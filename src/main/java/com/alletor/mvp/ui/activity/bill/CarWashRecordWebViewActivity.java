/*
 * Hosts a com.tencent.smtt WebView that loads the car-wash record page and exposes this activity
 * to page script under the name native. The page can ask to close the screen, to receive the
 * stored token, or to receive the network state. Replies go back as javascript: URLs loaded on the
 * UI thread, and the token is sent only while the WebView sits on the record page's scheme, host
 * and port. A main-frame load error swaps in a bundled offline page, and two flags track whether
 * the last load finished cleanly. The back key walks WebView history while online and otherwise
 * closes the activity.
 */
package com.alletor.mvp.ui.activity.bill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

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
import com.alletor.mvp.presenter.CarWashRecordWebViewPresenter;

import unnamed.AppComponent;
import unnamed.CarWashRecordWebViewContract;
import unnamed.DaggerCarWashRecordWebViewComponent;
import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * 我的洗车记录网页Activity
 */
public class CarWashRecordWebViewActivity extends BaseActivity<CarWashRecordWebViewPresenter> implements CarWashRecordWebViewContract.CarWashRecordWebView {

    @BindView(R.id.wv_car_wash_record)
    WebView wvCarWashRecord;

    /**
     * Serves both as the first page loaded and as the reference origin that the token and location
     * checks compare against, so changing it moves that origin too.
     */
    private static final String CAR_WASH_RECORD_URL = "https://webapp.carwash.example/xcj/carWashRecord.html";

    /**
     * Becomes true when a page finishes with no main-frame error recorded during its load, and is
     * set back to false for a finish that follows an error.
     */
    private boolean pageLoaded = false;
    /**
     * Set by onReceivedError for a main-frame failure and cleared by the next onPageFinished, so
     * one error affects only the finish that follows it.
     */
    private boolean loadFailed = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarWashRecordWebViewComponent
                .builder()
                .setAppComponent(appComponent)
                .setCarWashRecordWebView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_wash_record_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All WebView setup happens here because initWebView uses the bound wvCarWashRecord at
        // once.
        initWebView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    /**
     * Callable from page script as native.backToMyBillPage(). It only closes this activity, which
     * returns to whatever screen opened it.
     */
    @JavascriptInterface
    public void backToMyBillPage() {
        killMyself();
    }

    /**
     * Has the same effect as backToMyBillPage, under a second name the page can call.
     */
    @JavascriptInterface
    public void backToPrevious(){
        killMyself();
    }

    /**
     * 点击返回按钮的代码
     * 重写这个方法能让webview退回去
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in every branch. With a connection and WebView history, it
        // steps back one page; offline or with no history, it closes the screen instead. Other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NetworkUtils.isNetworkConnected(this)) {
                if (wvCarWashRecord.canGoBack()) {
                    wvCarWashRecord.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    killMyself();
                }
            } else {
                killMyself();
            }
            // Returning true keeps the default back handling from also running after the WebView
            // has stepped back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 向h5页面提供带有token的字符串和平台标识
     */
    @JavascriptInterface
    public void sendTokenAndHistoryPage() {
        // Bridge calls do not arrive on the main thread, and WebView methods must be called there,
        // so the reply is posted to the UI thread.
        CarWashRecordWebViewActivity.this.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The current URL is checked at the moment of sending. A page that has
                        // moved to another origin gets no token, and neither does the offline
                        // asset page, whose file scheme does not match.
                        if (wvCarWashRecord != null && isCarWashRecordOrigin(wvCarWashRecord.getUrl())) {
                            // Calls the page's global function getTokenAndHistoryPage with the
                            // stored token prefixed by Bearer, plus the platform string android.
                            wvCarWashRecord.loadUrl("javascript:getTokenAndHistoryPage('Bearer " + SpUtils.getString(CarWashRecordWebViewActivity.this, "token", "") + "','android');");
                        }
                    }
                });
    }

    /**
     * Compares scheme and host without regard to case and compares the port exactly, while path
     * and query are ignored. Uri.getPort gives -1 when no port is written, so a URL with an
     * explicit :443 on the same host yields 443 against -1 and does not match. A relative URL has
     * a null scheme or host, which equalsIgnoreCase treats as no match.
     */
    private boolean isCarWashRecordOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri expected = Uri.parse(CAR_WASH_RECORD_URL);
        Uri actual = Uri.parse(url);
        return expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    /**
     * 向H5提供网络的状态
     */
    @JavascriptInterface
    public void sendNetworkStatus() {
        // Uses the same UI-thread hop as the token reply. getNetworkStatus receives one of two
        // fixed Chinese phrases, for connected and not connected, and the page must match them
        // exactly.
        CarWashRecordWebViewActivity.this.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(wvCarWashRecord != null){
                            wvCarWashRecord.loadUrl("javascript:getNetworkStatus('" + (NetworkUtils.isNetworkConnected(CarWashRecordWebViewActivity.this) ? "网络连接" : "网络未连接") + "');");
                        }
                    }
                });
    }


    /**
     * 初始化WebSetting
     */
    @SuppressLint("JavascriptInterface")
    public void initWebView() {
        // 得到设置属性
        WebSettings settings = wvCarWashRecord.getSettings();
        settings.setJavaScriptEnabled(true);        //启用js
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存，只从网络获取数据.
        settings.setDatabaseEnabled(true);             //开启数据库存储
        settings.setAllowFileAccess(true);          //设置可以访问文件
        settings.setDefaultTextEncodingName("UTF-8");       //编码格式
        //https 页面不加载 http 内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strictly greater than LOLLIPOP, so API 21 itself skips this call and
            // only API 22 and up apply it.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);       //不阻止加载网络图片
        settings.setSupportZoom(true);              //支持缩放
        // Wide viewport together with overview mode fits the page's declared width to the screen,
        // and setTextZoom(100) keeps the system font scale from resizing page text.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);        //开启dom
        settings.setLoadWithOverviewMode(true);           //以概览模式加载页面
        settings.setLoadsImagesAutomatically(true);     //支持自动加载图片
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(true);            //设置出现缩放工具
        settings.setTextZoom(100);
        settings.setDisplayZoomControls(true);        //显示缩放工具

        //扩展支持java和js交互
        wvCarWashRecord.addJavascriptInterface(this, "native");
        wvCarWashRecord.setFocusable(true);

        /**
         * 重写WebViewClient
         */
        wvCarWashRecord.setWebViewClient(new WebViewClient() {
            /**
             *  在页面加载结束时调用。
             */
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // A clean finish sets pageLoaded, while a finish right after a main-frame error
                // instead clears both flags, so the error counts against that one load only.
                if (loadFailed) {
                    pageLoaded = false;
                    loadFailed = false;
                } else {
                    pageLoaded = true;
                }
            }

            /**
             *  加载错误的时候回调，在这里跳转离线页面
             */
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // A failed image or other subresource leaves the page as it is.
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                // Set before the offline page is requested, so the still-pending finish of the
                // failed load is seen as failed.
                loadFailed = true;
                if (wvCarWashRecord != null) {
                    // The bundled asset is shown in place of the record page. Its file scheme
                    // fails isCarWashRecordOrigin, so token requests from it get no reply.
                    wvCarWashRecord.loadUrl("file:///android_asset/noNetwork/index.html");
                }
             }


            /**
             * 不拦截页面跳转，交给WebView自己处理
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false lets the WebView itself follow every link, so navigation stays
                // inside this view.
                return false;
            }

            // The String overload covers API levels below LOLLIPOP, which do not call the
            // request-based version above.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });

        // Location prompts are answered without any dialog. Passing false as the last argument to
        // invoke means the decision is not retained for later prompts.
        wvCarWashRecord.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Only the record page's own origin gets the location.
                callback.invoke(origin, isCarWashRecordOrigin(origin), false);
                // The default grants and keeps the permission, so it runs only for the app's own page.
                if (isCarWashRecordOrigin(origin)) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }
        });

        // Loaded only after the settings, the bridge and both clients are in place, so the first
        // page already sees native and its errors reach onReceivedError.
        wvCarWashRecord.loadUrl(CAR_WASH_RECORD_URL);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
