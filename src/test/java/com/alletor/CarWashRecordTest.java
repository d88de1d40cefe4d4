/*
 * Tests the car-wash record web screen, reached from the standalone bill screen as a user would
 * reach it. The page's side is played in two ways: by calling the "native" bridge object through
 * reflection on a separate thread, as page script would, and by pushing entries into the shadow
 * WebView's history to change which URL the page is on. Results are read from the last URL loaded,
 * because the activity answers the page by loading javascript: URLs into it.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alletor.mvp.ui.activity.bill.BillMyActivity;
import com.alletor.mvp.ui.activity.bill.CarWashRecordWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** CWREC: the record page's bridge (token, network status, close), back through the web history, the offline page. */
public class CarWashRecordTest extends AppTest {
    /**
     * The page the activity loads first; the token and location rules below are checked against
     * its host and path.
     */
    private static final String RECORD_URL = "https://webapp.carwash.example/xcj/carWashRecord.html";

    /**
     * Set by openRecord. Every other helper reads the page through it, so openRecord must run
     * first in each test.
     */
    private CarWashRecordWebViewActivity record;

    private CarWashRecordWebViewActivity openRecord() {
        BillMyActivity billMy = open(BillMyActivity.class, null);
        billMy.findViewById(R.id.ic_bill_02).performClick();
        record = open(CarWashRecordWebViewActivity.class, awaitStarted(CarWashRecordWebViewActivity.class));
        return record;
    }

    /** The platform WebView the page runs in. */
    private WebView page() {
        // The id may name a wrapper around the WebView, so first children are followed down until
        // one is a WebView.
        View view = record.findViewById(R.id.wv_car_wash_record);
        while (!(view instanceof WebView)) view = ((ViewGroup) view).getChildAt(0);
        return (WebView) view;
    }

    private ShadowWebView shadowPage() {
        return shadowOf(page());
    }

    /** The page calls a method of the "native" object on the WebView's own thread. */
    private void pageCalls(String method) throws Exception {
        Object bridge = shadowPage().getJavascriptInterface("native");
        fromPage(() -> {
            try {
                // Bridge methods are looked up by name with no parameters; checked exceptions are
                // wrapped because a Runnable cannot throw them.
                bridge.getClass().getMethod(method).invoke(bridge);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void tokenGoesOnlyToTheRecordPage() throws Exception {
        String token = loggedIn();
        openRecord();
        assertEquals(RECORD_URL, shadowPage().getLastLoadedUrl());
        // A different host with the same path: the bridge must load nothing, so the last URL stays
        // the record page.
        shadowPage().pushEntryToHistory("https://other.example/xcj/carWashRecord.html");
        pageCalls("sendTokenAndHistoryPage");
        assertEquals(RECORD_URL, shadowPage().getLastLoadedUrl());
        // The record page with a query string is accepted, so the check goes by host and path
        // rather than the whole URL.
        shadowPage().pushEntryToHistory(RECORD_URL + "?page=2");
        pageCalls("sendTokenAndHistoryPage");
        // The token reaches the page with its Bearer prefix, followed by the platform name.
        assertEquals("javascript:getTokenAndHistoryPage('Bearer " + token + "','android');", shadowPage().getLastLoadedUrl());
    }

    @Test
    public void onlyTheRecordPageGetsTheLocationAndNoPlainHttpContent() throws Exception {
        loggedIn();
        openRecord();
        // Geolocation is granted only to the record page's origin.
        assertFalse(locationAllowed(page(), "https://other.example/"));
        assertTrue(locationAllowed(page(), "https://webapp.carwash.example/"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, page().getSettings().getMixedContentMode());
    }

    @Test
    public void networkStatusFollowsTheConnection() throws Exception {
        loggedIn();
        openRecord();
        pageCalls("sendNetworkStatus");
        assertEquals("javascript:getNetworkStatus('网络连接');", shadowPage().getLastLoadedUrl());
        // With the default network inactive, the bridge reports the other status.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        pageCalls("sendNetworkStatus");
        assertEquals("javascript:getNetworkStatus('网络未连接');", shadowPage().getLastLoadedUrl());
    }

    @Test
    public void backToMyBillPageCloses() throws Exception {
        loggedIn();
        openRecord();
        pageCalls("backToMyBillPage");
        assertTrue(record.isFinishing());
    }

    @Test
    public void backToPreviousCloses() throws Exception {
        loggedIn();
        openRecord();
        pageCalls("backToPrevious");
        assertTrue(record.isFinishing());
    }

    @Test
    public void backWalksTheWebHistoryThenCloses() throws Exception {
        loggedIn();
        openRecord();
        // Two entries on top of the first load let one back step land on the record page without
        // closing.
        shadowPage().pushEntryToHistory(RECORD_URL);
        shadowPage().pushEntryToHistory(RECORD_URL + "?detail=1");
        record.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(RECORD_URL, page().getUrl());
        assertFalse(record.isFinishing());
        // The second back closes the screen rather than stepping further back.
        record.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(record.isFinishing());
    }

    @Test
    public void failedLoadShowsTheOfflinePage() throws Exception {
        loggedIn();
        openRecord();
        boolean[] mainFrame = {false};
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(RECORD_URL); }
            // The flag lets the same request first stand for a sub-resource, then for the main
            // page.
            public boolean isForMainFrame() { return mainFrame[0]; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // An error for a sub-resource, such as an image, must leave the page loaded.
        shadowPage().getWebViewClient().onReceivedError(page(), request, error);
        idle();
        assertEquals("a failed image keeps the page", RECORD_URL, shadowPage().getLastLoadedUrl());
        mainFrame[0] = true;
        shadowPage().getWebViewClient().onReceivedError(page(), request, error);
        idle();
        // A main-frame error swaps in the offline page bundled in the app's assets.
        assertEquals("file:///android_asset/noNetwork/index.html", shadowPage().getLastLoadedUrl());
    }
}
