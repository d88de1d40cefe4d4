/*
 * Gives every app test one shared backend and the helpers they build on. startServer runs before
 * each test class but starts the server only once per JVM, because the static field outlives the
 * class, then points the app at it through a system property. Tests prepare accounts, tokens and
 * money by plain HTTP calls to that server and store the login in the app's preferences. They then
 * open activities and drive the Robolectric main looper by hand: nothing queued on it runs until
 * idle, tap, await or fromPage is called, so each check must follow one of these.
 */
package com.alletor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alletor.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import unnamed.CryptoUtils;
import unnamed.SpUtils;
import unnamed.UiUtils;

/** Runs the app as its manifest joins it, against the backend replacement on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by all subclasses; once started, it is reused by every later test class.
     */
    protected static BackendServer server;
    /**
     * Counts sign-ups in this JVM; its value goes into each user name so two names made in the
     * same clock slot still differ.
     */
    private static final AtomicInteger users = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Before
    public void resetStatics() {
        // Both statics outlive an activity, so a toast or activity left by the previous test is
        // cleared before the next one runs.
        UiUtils.toast = null;
        UiUtils.currentActivity = null;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** One HTTP call straight to the server (a POST's parameters go in its form body); returns the body. */
    protected static String http(String method, String path, String token) throws Exception {
        // Only a POST is split, at its first '?': the part before is the URL path and the rest
        // becomes the form body. Any other method keeps its query string in the URL. Values are
        // sent as given, without URL encoding.
        String[] query = "POST".equals(method) ? path.split("\\?", 2) : new String[]{path};
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + query[0]).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (query.length > 1) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(query[1].getBytes("UTF-8"));
        }
        // The "\A" delimiter makes the whole body one token, and an empty body gives the empty
        // string. A status of 400 or more makes getInputStream throw, so a refused call fails the
        // test with that exception.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Signs up a new account with the password as the app sends it; returns {userName, mobile}. */
    protected static String[] signUp(String password) throws Exception {
        int n = users.incrementAndGet();
        // The mobile is "139" followed by eight digits from the clock, so it always has eleven
        // digits; a remainder of 1234 gives 13900001234.
        String name = "tester" + System.nanoTime() % 100000 + n, mobile = String.format("139%08d", System.nanoTime() % 100000000L);
        // A code is requested for the mobile first; the sign-up below reads that code back from
        // the server instead of an SMS.
        http("GET", "verificationCode/registered?mobile=" + mobile, null);
        http("POST", "auth/sign?userName=" + name + "&password=" + CryptoUtils.encrypt(password) + "&mobile=" + mobile
                + "&code=" + server.smsCode(mobile), null);
        return new String[]{name, mobile};
    }

    /** Signs up and logs in an account, storing its token and id as the app does; returns the token. */
    protected static String loggedIn() throws Exception {
        String[] user = signUp("abc123");
        String body = http("POST", "auth/login?userName=" + user[0] + "&password=" + CryptoUtils.encrypt("abc123"), null);
        // Both patterns expect a one-line body; {"token":"t1","user":{"id":7,...}} gives token t1
        // and user id 7. A pattern that does not match stores the whole body unchanged.
        String token = body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        SpUtils.putString(app(), "token", token);
        SpUtils.putString(app(), "user_id", body.replaceAll(".*\"user\":\\{\"id\":(\\d+).*", "$1"));
        SpUtils.putString(app(), "mobile", user[1]);
        return token;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps and lets the main looper run (ButterKnife's debounce re-enables taps on it). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds, failing after about 6 s. */
    protected static void await(String what, BooleanSupplier condition) {
        // 300 rounds with a 20 ms sleep give the roughly six seconds. The looper is idled before
        // each check so that posted callbacks have run.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // The latest toast is put in the message to help tell why the condition never held.
        fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** A web page calls the bridge on the WebView's own thread, not the main one. */
    protected static void fromPage(Runnable call) throws InterruptedException {
        Thread js = new Thread(call);
        js.start();
        // Joining first means everything the call posted is queued before idle runs it.
        js.join();
        idle();
    }

    /** Whether the page's WebChromeClient lets the origin have the device location. */
    protected static boolean locationAllowed(android.webkit.WebView page, String origin) {
        // Starts true, so if the client never calls back, the origin counts as allowed.
        boolean[] allowed = {true};
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> allowed[0] = allow);
        return allowed[0];
    }

    protected static String toast() {
        // String.valueOf turns a missing toast into the text "null" rather than failing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    protected static Intent nextStarted() {
        // Takes the oldest started intent off the shadow application's queue, or null when none is
        // left, so each intent is seen once.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the class, skipping others. */
    protected static Intent awaitStarted(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        await(cls.getSimpleName() + " started", () -> {
            // Drains the queue: intents for other classes are discarded, and intents started after
            // the match stay queued for the next call.
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A given intent keeps its extras and only has its target class set. setup takes the
        // activity through create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent.setClass(app(), cls)).setup().get();
        idle();
        return activity;
    }
}
