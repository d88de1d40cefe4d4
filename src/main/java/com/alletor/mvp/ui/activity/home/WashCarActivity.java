/*
 * Hosts the car-wash web app in a WebView and exposes this activity to the page's script as a
 * bridge named native. setupWebView configures the view, limits navigation and geolocation to the
 * host of HOME_URL, and opens either the passed balance page or the home page. Through the bridge,
 * the page asks for the stored token with the coordinates held by LocationListener, for the
 * network state, or for route planning through the presenter. It can also open the ticket, top-up
 * or deposit screens, and each of these records a page key in pendingPage. When the activity
 * resumes, onResume turns that key into a page refresh call and then clears it.
 */
package com.alletor.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.alletor.mvp.presenter.WashCarPresenter;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;

import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.DaggerWashCarActivityComponent;
import unnamed.WashCarContract;
import unnamed.LocationListener;
import unnamed.LogUtils;
import unnamed.NetworkUtils;
import unnamed.SpUtils;
import unnamed.UiUtils;

public class WashCarActivity extends BaseActivity<WashCarPresenter> implements WashCarContract.WashCarView{
    /**
     * Start page and the reference for isAppPage, which compares only its scheme and host, so any
     * path on that host counts as an app page.
     */
    private static final String HOME_URL = "https://webapp.carwash.example/xcj/index.html";
    /**
     * Optional start page from the balance_url extra, used only when isAppPage accepts it;
     * otherwise HOME_URL loads.
     */
    private String balanceUrl;
    /**
     * Name of the page function that onResume calls, derived from pendingPage and emptied after
     * the call so it runs once per return.
     */
    private  String reloadFunction;
    /**
     * Page key set by a bridge method before another screen opens; it starts empty, so the first
     * onResume matches no case and does nothing.
     */
    private String pendingPage = "";
    /**
     * Set true by onPageFinished unless the same load reported an error first.
     */
    private boolean pageLoaded = false;//页面是否加载完成的标记
    /**
     * Set by onReceivedError and reset by the next onPageFinished, so one failed load marks only
     * that page as not loaded.
     */
    private boolean loadFailed = false;
    @BindView(R.id.wv_wash_car)
    WebView wvWashCar;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // dependencies.
        DaggerWashCarActivityComponent.builder().setAppComponent(appComponent).setWashCarView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wash_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before setupWebView because setupWebView picks the first URL from it; a missing
        // extra gives null, which falls back to HOME_URL.
        balanceUrl = getIntent().getStringExtra("balance_url");
        mPresenter.initNavigation(this, AppConfig.getSdcardPath());
        setupWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
     * 发送 token,lon,lat;
     */
    @android.webkit.JavascriptInterface
    public void sendTokenAndLonAndLat() {
        // Bridge calls arrive off the UI thread, so the reply is posted to the UI thread, where
        // WebView calls must be made.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvWashCar != null) {
                    // Replies by evaluating getTokenAndLonAndLat in the page with three quoted
                    // strings: the stored token after a Bearer prefix (nothing after the prefix if
                    // no token is stored), then longitude and latitude. For example, token abc
                    // gives getTokenAndLonAndLat('Bearer abc','lon','lat').
                    wvWashCar.loadUrl("javascript:getTokenAndLonAndLat('"+"Bearer "+SpUtils.getString(WashCarActivity.this, "token","")+"','"+ LocationListener.longitude+"','"+LocationListener.latitude+"');");
                }
            }
        });
    }

    /**
     * 发送 lon,lat;
     */
    @android.webkit.JavascriptInterface
    public void sendLonAndLat() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvWashCar != null) {
                    wvWashCar.loadUrl("javascript:getLonAndLat('"+ LocationListener.longitude+"','"+ LocationListener.latitude+"');");
                }
            }
        });
    }
    /**
     * 发送网络状态;
     */
    @android.webkit.JavascriptInterface
    public void sendNetworkStatus() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvWashCar != null) {
                    // Sends one of two fixed labels, for connected or not connected, as checked at
                    // the moment of the call.
                    wvWashCar.loadUrl("javascript:getNetworkStatus('"+(NetworkUtils.isNetworkConnected(WashCarActivity.this)?"网络连接":"网络未连接")+"');");
                }
            }
        });
    }

    public void showMsg(String msg) {
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 导航
     * @param lng
     * @param lat
     */
    @android.webkit.JavascriptInterface
    public void toNavigationWithLngWithLat(String lng,String lat) {
        // The start is the current position from LocationListener and the end is the page's
        // values, both written as longitude,latitude; lng 116.4 and lat 39.9 give the end
        // 116.4,39.9. Nothing is posted to the UI thread before the presenter call.
        String start=LocationListener.longitude+","+LocationListener.latitude;
        String end=lng+","+lat;
        mPresenter.planRoute(this,start,end);
    }

    /**
     * 打开充值洗车券页面。
     * @param page : index 入口本页；carWashDetails:洗车详情；xcjDetails:洗车记录详情；carWash:代充洗车券
     */
    @android.webkit.JavascriptInterface
    public void ImmediatelyBuyStamps(String page) {
        // Recorded before the new screen starts so that onResume can ask the page to refresh this
        // entry on return; prepaidPhoneImmediately and toPayTheDepositPage follow the same
        // pattern.
        pendingPage = page;
        UiUtils.startActivity(BuyWashTicketActivity.class);
    }

    /**
     *打开充值页面
     * @param page : index 入口本页；carWashDetails:洗车详情；xcjDetails:洗车记录详情；carWash:代充洗车券
     */
    @android.webkit.JavascriptInterface
    public void prepaidPhoneImmediately(String page) {
        pendingPage = page;
        UiUtils.startActivity(AllowActivity.class);
    }

    /**
     * 跳转到押金页面
     * @param page : index 入口本页；carWashDetails:洗车详情；xcjDetails:洗车记录详情；carWash:代充洗车券
     */
    @android.webkit.JavascriptInterface
    public void toPayTheDepositPage(String page) {
        pendingPage = page;
        UiUtils.startActivity(CashPledgeActivity.class);
    }

    /**
     * 返回上一个页面
     */
    @android.webkit.JavascriptInterface
    public void backToPrevious() {
       killMyself();
    }

    /**
     * 捕获返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the page has history; otherwise the default handling applies.
        // With history, the page steps back when online, but offline the activity closes instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWashCar.canGoBack()) {
            if (NetworkUtils.isNetworkConnected(this)){
                wvWashCar.goBack();
            }else{
                killMyself();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void setupWebView() {
        WebSettings settings = wvWashCar.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 缓存模式

        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 设置支持通过js弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 处理https请求（不允许混合内容）
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);// 设置是否禁止从网络下载图片
        settings.setSupportZoom(true); //  支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //  自适应屏幕
        settings.setUseWideViewPort(true); //  大视图模式
        settings.setBuiltInZoomControls(true); // 开启内置缩放
        settings.setDomStorageEnabled(true); //  开启 DOM storage API 功能
        settings.setLoadWithOverviewMode(true); //  自适应屏幕
        settings.setLoadsImagesAutomatically(true);  //  支持自动加载图片
        settings.setTextZoom(100);
        settings.setDisplayZoomControls(true);
        // Registers this activity as the script bridge named native, through which the page
        // reaches the annotated methods above.
        wvWashCar.addJavascriptInterface(this, "native");
        // 设置焦点
        wvWashCar.setFocusable(true);
        wvWashCar.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // tel: links open the dialer with the number filled in and are not loaded in the
                // page.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Only the car-wash pages load here, where the bridge hands out the token.
                return !isAppPage(url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // An error earlier in this load leaves pageLoaded false and resets loadFailed for
                // the next load; a clean load sets pageLoaded.
                if (loadFailed){
                    pageLoaded = false;
                    loadFailed = false;
                }else {
                    pageLoaded = true;
                }



            }
            /**
             * 加载失败且没有网络时，访问本地网页
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Recorded so that the following onPageFinished does not mark this page as loaded.
                loadFailed = true;
                // The bundled offline page is loaded only when the device has no connection; with
                // a connection nothing more happens here.
                if (! NetworkUtils.isNetworkConnected(WashCarActivity.this)){
                    if (wvWashCar != null) {
                        wvWashCar.loadUrl("file:///android_asset/noNetwork/index.html");// 网络异常情况下，加载一个assets中的本地页面
                    }
                }

            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Applies the same rules as the String overload, for the request-based callback on
                // API 21 and later.
                if (webResourceRequest.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(webResourceRequest.getUrl().toString()));
                    startActivity(intent);
                    return true;
                }
                return !isAppPage(webResourceRequest.getUrl().toString());
            }

        });

        wvWashCar.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Answers at once: the permission is allowed only when the origin's host matches
                // HOME_URL's, and it is never retained.
                callback.invoke(origin, isAppPage(origin), false);
                // The default grants and keeps the permission, so it runs only for the app's own page.
                if (isAppPage(origin)) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }
        });

        // Falls back to HOME_URL when the extra is absent, empty or on another host, so only a
        // same-host balance page is loaded directly.
        if (TextUtils.isEmpty(balanceUrl) || !isAppPage(balanceUrl)){
            wvWashCar.loadUrl(HOME_URL);
        }else {
            wvWashCar.loadUrl(balanceUrl);//  加载传入的页面
        }

    }

    /**
     * True when url has the same scheme and host as HOME_URL, both compared ignoring case; path,
     * query and port are not checked. For example, an upper-case HTTPS URL with the same host
     * matches, http with that host does not, and a file: URL fails because its host is null.
     */
    private boolean isAppPage(String url) {
        Uri home = Uri.parse(HOME_URL);
        Uri target = Uri.parse(url);
        return home.getScheme().equalsIgnoreCase(target.getScheme())
                && target.getHost() != null
                && home.getHost().equalsIgnoreCase(target.getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wvWashCar != null) {
            // The null check skips destroy when the view field is not set.
            wvWashCar.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 从其他页面返回后，通知网页刷新对应的页面
        switch (pendingPage){
            // Maps the bridge's key to the page's refresh function, and an unknown key leaves
            // reloadFunction unchanged. For example, xcjDetails from prepaidPhoneImmediately leads
            // to reloadXcjDetailsPage('') being run in the page.
            case "carWash":
                reloadFunction = "reloadCarWashPage";
                break;
            case "xcjDetails":
                reloadFunction = "reloadXcjDetailsPage";
                break;
            case "carWashDetails":
                reloadFunction = "reloadCarWashDetailsPage";
                break;
            case "index":
                reloadFunction = "reloadIndexPage";
                break;
        }
        // Nothing to refresh here: either no screen was opened from the page or the key matched no
        // case.
        if (TextUtils.isEmpty(reloadFunction)){
            return;
        }
        // Posted like the bridge replies; both fields are cleared inside the task so the refresh
        // runs only once per return.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (wvWashCar != null) {
                    wvWashCar.loadUrl("javascript:"+reloadFunction+"('');");
                }
                reloadFunction = "";
                pendingPage = "";
            }
        });

    }

}
