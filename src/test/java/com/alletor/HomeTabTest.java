/*
 * Covers the home tab of MainActivity and the banner page it opens. The location comes from a
 * position planted in Robolectric's LocationManager and, in the first test, from a shadow geocoder
 * that names one city; the loading dialog and the coordinates kept in LocationListener are then
 * read back. Banner timing is checked by reading the main looper's next scheduled task. The menu
 * grid and the notice line are clicked to see which screen or toast follows. back sends a full key
 * press so each activity's own back handling runs.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;
import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;
import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;
import com.alletor.mvp.ui.activity.home.WashCarActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ezy.ui.view.NoticeView;
import unnamed.LoadingDialog;
import unnamed.LocationListener;
import unnamed.SpUtils;

/** HOME tab: location, banners, notices and the menu grid; the banner page. */
public class HomeTabTest extends AppTest {

    /** The device's geocoder: answers every position with one city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * The city is read on every lookup, so a test sets it before opening the screen.
         */
        static String city;

        /**
         * The coordinates and maxResults are ignored; the geocoder always returns a one-element
         * list whose locality is city.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    /**
     * Plants the last known location for one provider; a null location clears it, as the first
     * test does later.
     */
    static void setDeviceFix(String provider, double latitude, double longitude) {
        Location fix = new Location(provider);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(provider, fix);
    }

    private static LoadingDialog loadingDialog() {
        // The first LoadingDialog that was ever shown is returned, whether it is still showing or
        // already hidden, since the recorded list keeps both; with none recorded the test fails
        // here.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoadingDialog) return (LoadingDialog) d;
        throw new AssertionError("no loading dialog");
    }

    static void back(android.app.Activity activity) {
        // Both key-down and key-up are sent because Android handles a back key on its release; the
        // looper is then idled so the result has run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static TextView text(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void spottingThenTheDeviceCityElseLocateFailure() throws Exception {
        loggedIn();
        setDeviceFix(LocationManager.NETWORK_PROVIDER, 22.543096, 114.057865);
        CityGeocoder.city = "深圳市";
        MainActivity main = open(MainActivity.class, null);
        // The spotting dialog was created but is already hidden once the position resolves, and
        // the city and both coordinates, as strings, are then checked.
        LoadingDialog spotting = loadingDialog();
        assertEquals(app().getString(R.string.spotting), ((TextView) spotting.findViewById(R.id.tv_loading_message)).getText().toString());
        assertFalse(spotting.isShowing());
        assertEquals("深圳市", text(main, R.id.tv_location).getText().toString());
        assertEquals("22.543096", LocationListener.latitude);
        assertEquals("114.057865", LocationListener.longitude);
        // Idling six seconds, longer than the wait that produces the failure toast in the second
        // half, shows that a found position leaves no failure pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals(app().getString(R.string.locate_failure), toast());

        // The location and the recorded dialogs are cleared so that the second screen's dialog is
        // the one found, still showing until the wait ends.
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        ShadowDialog.reset();
        open(MainActivity.class, null);
        assertTrue(loadingDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(app().getString(R.string.locate_failure), toast());
        assertFalse(loadingDialog().isShowing());
        assertEquals("a failed request keeps the last position", "22.543096", LocationListener.latitude);
    }

    @Test
    public void bannersFromAdListTurnWhileShownAndOpenTheirPage() throws Exception {
        loggedIn();
        setDeviceFix(LocationManager.GPS_PROVIDER, 30.6, 114.3);
        MainActivity main = open(MainActivity.class, null);
        ConvenientBanner banner = main.findViewById(R.id.cb);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banners arrive from the server asynchronously, and exactly one ad is expected.
        await("banners", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(1, pager.getAdapter().getCount());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        idle();
        // The next scheduled task is the banner's turn. Running up to it and idling must schedule
        // the following turn two seconds later; for example, a turn due at 3000 ms leaves the next
        // one due at 5000 ms.
        Duration turn = looper.getNextScheduledTaskTime();
        looper.idleFor(turn.minusMillis(SystemClock.uptimeMillis()));
        idle();
        assertEquals(turn.plusSeconds(2), looper.getNextScheduledTaskTime());
        main.findViewById(R.id.bill_tab).performClick();
        idle();
        // A next-task time of zero means nothing is scheduled, so switching to the bill tab stops
        // the turning.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
        main.findViewById(R.id.home_tab).performClick();
        idle();
        // Coming back to the home tab restarts the turning with a fresh two-second delay counted
        // from now.
        assertEquals(SystemClock.uptimeMillis() + 2000, looper.getNextScheduledTaskTime().toMillis());
        pager.getChildAt(0).performClick();
        idle();
        Intent intent = awaitStarted(BannerWebViewActivity.class);
        // Tapping the page opens the banner page with the ad's url as the ad_url extra.
        assertEquals("https://www.example.com/ad/wash.html", intent.getStringExtra("ad_url"));
    }

    @Test
    public void bulletinTitlesInTheNoticeLineOpenTheBulletins() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        NoticeView notice = main.findViewById(R.id.tv_notice);
        // The notice line is filled asynchronously from the server's bulletin titles, so the wait
        // lasts until it has text.
        await("bulletins", () -> ((TextView) notice.getCurrentView()).getText().length() > 0);
        assertEquals("共享洗车上线啦，首次缴纳押金赠送洗车券", ((TextView) notice.getCurrentView()).getText().toString());
        notice.performClick();
        idle();
        awaitStarted(BulletinBoardWebViewActivity.class);
    }

    @Test
    public void menuItemsOpenTheirScreensOrSayNotHere() throws Exception {
        loggedIn();
        // The first-run flag is set so the test can show that opening the main screen clears it.
        SpUtils.putBoolean(app(), "key_first_run", true);
        MainActivity main = open(MainActivity.class, null);
        assertFalse(SpUtils.getBoolean(app(), "key_first_run", true));
        GridView grid = main.findViewById(R.id.gv_toolbar);
        // There are seven entries: position 0 opens car wash, position 2 opens the charging page,
        // position 6 gives no_more, and every other one gives show_app.
        assertEquals(7, grid.getAdapter().getCount());
        for (int position = 0; position < 7; position++) {
            // Each click passes the child view, its position and an id equal to that position.
            grid.performItemClick(grid.getChildAt(position), position, position);
            idle();
            if (position == 0) {
                awaitStarted(WashCarActivity.class);
            } else if (position == 2) {
                awaitStarted(ChargingPileWebViewActivity.class);
            } else {
                assertEquals("position " + position, app().getString(position == 6 ? R.string.no_more : R.string.show_app), toast());
            }
        }
    }

    @Test
    public void bannerPageLoadsTheAdUrlAndBackWalksItsHistory() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        ViewPager pager = (ViewPager) ((ConvenientBanner) main.findViewById(R.id.cb)).getChildAt(0);
        await("banners", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        idle();
        BannerWebViewActivity page = open(BannerWebViewActivity.class, awaitStarted(BannerWebViewActivity.class));
        // The X5 view's inner view is cast to the platform WebView so Robolectric's shadow can
        // report the loaded url and the history.
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.wv_banner);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getView());
        assertEquals("https://www.example.com/ad/wash.html", web.getLastLoadedUrl());
        // Two history entries let the first back go back once, with the page staying open; the
        // second back then closes it.
        web.pushEntryToHistory("https://www.example.com/ad/wash.html");
        web.pushEntryToHistory("https://www.example.com/ad/wash-more.html");
        back(page);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        back(page);
        assertTrue(page.isFinishing());
    }
}
