/*
 * Drives the car-wash screen under Robolectric. Each test logs in, opens Main, taps the first
 * toolbar grid item and rebuilds the started WashCarActivity from the captured intent. It then
 * reaches the platform WebView behind the X5 view through its shadow. The page's JavaScript bridge
 * is the activity itself, fetched back as the "native" interface. Tests therefore call bridge
 * methods directly and read what the activity pushed to the page from the last loaded javascript:
 * URL. idle() between steps lets posted work run before a URL or toast is checked.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.BDNavigationActivity;
import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.home.WashCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import java.util.Map;

/** Car wash: the web app's bridge calls, navigation, the screens it opens, offline page and back. */
public class CarWashTest extends AppTest {

    /**
     * Unwraps the X5 view to the android.webkit.WebView it returns from getView(), because only a
     * platform view has a Robolectric shadow. The cast throws if getView() returns anything else.
     */
    private static ShadowWebView web(WashCarActivity activity) {
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.wv_wash_car);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** Opens Main (taking the device fix), taps car wash and starts the screen Home starts. */
    private static ActivityController<WashCarActivity> openWashCar() {
        // Main is opened with no intent, and car wash is grid position 0. Under Robolectric the
        // click only records the started intent, so the screen is built here rather than launched.
        MainActivity main = open(MainActivity.class, null);
        GridView grid = main.findViewById(R.id.gv_toolbar);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        Intent intent = awaitStarted(WashCarActivity.class);
        // setClass makes the captured intent explicit, so the activity receives exactly the
        // caller's extras. setup() then drives it through create, start and resume.
        ActivityController<WashCarActivity> controller = Robolectric.buildActivity(WashCarActivity.class, intent.setClass(app(), WashCarActivity.class)).setup();
        idle();
        return controller;
    }

    @Test
    public void pageGetsTokenAndPositionAndNavigationOpens() throws Exception {
        String token = loggedIn();
        // The fix is latitude 30.592849, longitude 114.305539. The bridge answers below send
        // longitude first, so the expected strings list them in reverse.
        HomeTabTest.setDeviceFix(LocationManager.GPS_PROVIDER, 30.592849, 114.305539);
        WashCarActivity washCar = openWashCar().get();
        ShadowWebView web = web(washCar);
        assertEquals("https://webapp.carwash.example/xcj/index.html", web.getLastLoadedUrl());
        WashCarActivity page = (WashCarActivity) web.getJavascriptInterface("native");

        // Each bridge call posts its answer, so idle() must run before the last URL is read. The
        // token reaches the page with a Bearer prefix.
        page.sendTokenAndLonAndLat();
        idle();
        assertEquals("javascript:getTokenAndLonAndLat('Bearer " + token + "','114.305539','30.592849');", web.getLastLoadedUrl());
        page.sendLonAndLat();
        idle();
        assertEquals("javascript:getLonAndLat('114.305539','30.592849');", web.getLastLoadedUrl());
        page.sendNetworkStatus();
        idle();
        assertEquals("javascript:getNetworkStatus('网络连接');", web.getLastLoadedUrl());

        // The target is passed as lng, lat. Running one main-looper task at a time lets the three
        // route toasts be observed one by one, in this order.
        page.toNavigationWithLngWithLat("114.331", "30.512");
        int[] messages = {R.string.calculate_road_beginning, R.string.calculate_road_success, R.string.ready_for_navigation};
        for (int message : messages) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(app().getString(message), toast());
        }
        BDNavigationActivity navigation = open(BDNavigationActivity.class, awaitStarted(BDNavigationActivity.class));
        TextView guidance = (TextView) ((android.view.ViewGroup) navigation.findViewById(android.R.id.content)).getChildAt(0);
        // The guidance reads origin then destination, each as lat,lng: the device fix, then
        // 30.512,114.331 from the bridge call.
        assertEquals("30.592849,114.305539 → 30.512,114.331", guidance.getText().toString());
        HomeTabTest.back(navigation);
        assertTrue(navigation.isFinishing());
        // A separate navigation screen is taken through its whole lifecycle so that destroy runs.
        // Afterwards the route guide manager's listener field must be null.
        Robolectric.buildActivity(BDNavigationActivity.class).setup().pause().stop().destroy();
        assertNull("guidance released", ReflectionHelpers.getField(BaiduNaviManagerFactory.getRouteGuideManager(), "listener"));
    }

    @Test
    public void pageOpensTicketTopUpAndDepositAndReloadsOnReturn() throws Exception {
        loggedIn();
        ActivityController<WashCarActivity> controller = openWashCar();
        ShadowWebView web = web(controller.get());
        WashCarActivity page = (WashCarActivity) web.getJavascriptInterface("native");
        // Each row holds the page name passed to the bridge, the screen that call must start, and
        // the page function called on return. The bridge method is chosen from the screen, so
        // carWash and index both go through ImmediatelyBuyStamps.
        Object[][] cases = {
                {"carWash", BuyWashTicketActivity.class, "reloadCarWashPage"},
                {"xcjDetails", AllowActivity.class, "reloadXcjDetailsPage"},
                {"carWashDetails", CashPledgeActivity.class, "reloadCarWashDetailsPage"},
                {"index", BuyWashTicketActivity.class, "reloadIndexPage"}};
        for (Object[] c : cases) {
            String pageName = (String) c[0];
            if (c[1] == BuyWashTicketActivity.class) page.ImmediatelyBuyStamps(pageName);
            else if (c[1] == AllowActivity.class) page.prepaidPhoneImmediately(pageName);
            else page.toPayTheDepositPage(pageName);
            idle();
            awaitStarted((Class) c[1]);
            // Pause and stop, then restart and resume, mimic returning from the started screen.
            // The reload must name the calling page, with an empty argument.
            controller.pause().stop();
            controller.restart().resume();
            idle();
            assertEquals("javascript:" + c[2] + "('');", web.getLastLoadedUrl());
        }
        // With no screen opened in between, a plain pause and resume still calls reloadIndexPage,
        // the function of the last page recorded.
        controller.pause().resume();
        idle();
        assertEquals("javascript:reloadIndexPage('');", web.getLastLoadedUrl());
    }

    @Test
    public void offlineLoadShowsTheLocalPageBackAsCodedAndTelDials() throws Exception {
        loggedIn();
        WashCarActivity washCar = openWashCar().get();
        ShadowWebView web = web(washCar);
        // The client is taken from the shadow and called directly with the unwrapped platform
        // view, so URL filtering runs without any real navigation.
        android.webkit.WebView system = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) washCar.findViewById(R.id.wv_wash_car)).getView();
        android.webkit.WebViewClient client = web.getWebViewClient();

        // A true result means the WebView does not load the URL itself. Another host is blocked,
        // while pages on the web app's own host return false and load.
        assertTrue("another site stays out", client.shouldOverrideUrlLoading(system, "https://other.example/xcj/index.html"));
        assertFalse(client.shouldOverrideUrlLoading(system, "https://webapp.carwash.example/xcj/detail.html"));
        assertFalse(locationAllowed(system, "https://other.example/"));
        assertTrue(locationAllowed(system, "https://webapp.carwash.example/"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, system.getSettings().getMixedContentMode());
        // A tel: link is intercepted and becomes a dial intent carrying the same URI, not a direct
        // call.
        assertTrue(client.shouldOverrideUrlLoading(system, "tel:4008001234"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4008001234"), dial.getData());

        // Three history entries give back somewhere to go. Back must call goBack once and leave
        // the screen open.
        web.pushEntryToHistory("https://webapp.carwash.example/xcj/index.html");
        web.pushEntryToHistory("https://webapp.carwash.example/xcj/detail.html");
        web.pushEntryToHistory("https://webapp.carwash.example/xcj/more.html");
        HomeTabTest.back(washCar);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(washCar.isFinishing());

        // With the default network reported inactive, a main-frame host-lookup error must replace
        // the page with the offline page bundled in assets.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        client.onReceivedError(system, new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://webapp.carwash.example/xcj/index.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_INTERNET_DISCONNECTED"; }
        });
        idle();
        assertEquals("file:///android_asset/noNetwork/index.html", web.getLastLoadedUrl());
        assertNotNull(app().getAssets().open("noNetwork/index.html"));
        // On the offline page, back no longer walks history. The goBack count stays at 1 and the
        // screen finishes instead.
        HomeTabTest.back(washCar);
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(washCar.isFinishing());

        // A fresh screen shows that backToPrevious, called from the page, finishes the activity
        // directly.
        WashCarActivity again = openWashCar().get();
        ((WashCarActivity) web(again).getJavascriptInterface("native")).backToPrevious();
        assertTrue(again.isFinishing());
    }
}
