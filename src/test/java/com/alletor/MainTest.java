/*
 * Tests MainActivity's tab switching, its restore after recreation, the sign icon and the version
 * check at start. tabs keeps only the BaseFragment instances from the fragment manager, in the
 * order they were added, so index 0 is home and later indexes follow first visits. Update dialogs
 * are found among Robolectric's recorded dialogs. Some tests change the server's latest version
 * and set it back to 1.1.0 in finally, so later tests see the usual state.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.fragment.AssetFragment;
import com.alletor.mvp.ui.fragment.BillFragment;
import com.alletor.mvp.ui.fragment.HomeFragment;
import com.alletor.mvp.ui.fragment.MeFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ConfirmDialog;

/** MAIN: the four tabs, the sign icon, and the update check against the server's latest version. */
public class MainTest extends AppTest {

    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new ArrayList<>();
        // Only BaseFragment instances count as tabs; any other fragment in the manager is skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BaseFragment) tabs.add(f);
        return tabs;
    }

    private static ConfirmDialog updateDialog() {
        ConfirmDialog found = null;
        // The last ConfirmDialog still showing is kept, so dismissed dialogs from earlier screens
        // are ignored; the result is null when none is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmDialog && d.isShowing()) found = (ConfirmDialog) d;
        return found;
    }

    private static ConfirmDialog awaitUpdateDialog() {
        // The version check answers asynchronously, so the dialog must be waited for.
        await("the update dialog", () -> updateDialog() != null);
        return updateDialog();
    }

    @Test
    public void tabsAreAddedOnceThenShownOrHidden() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        assertEquals(R.id.home_tab, ((RadioGroup) main.findViewById(R.id.tabs_rg)).getCheckedRadioButtonId());
        Fragment home = tabs(main).get(0);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        // At start only the home fragment has been added.
        assertEquals(1, tabs(main).size());

        int[] ids = {R.id.bill_tab, R.id.asset_tab, R.id.me_tab};
        Class<?>[] kinds = {BillFragment.class, AssetFragment.class, MeFragment.class};
        // Each tab is added on its first click. After clicking tab i the list holds i + 2
        // fragments and only the newest is visible; for example, after asset (i = 1) there are
        // three fragments and only index 2 is visible.
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            idle();
            List<Fragment> tabs = tabs(main);
            assertEquals(i + 2, tabs.size());
            for (int j = 0; j < tabs.size(); j++) assertEquals(j == i + 1, tabs.get(j).isVisible());
            assertTrue(kinds[i].isInstance(tabs.get(i + 1)));
        }

        // Revisiting tabs reuses the same instances and adds none, so the count stays at 4.
        Fragment me = tabs(main).get(3);
        main.findViewById(R.id.home_tab).performClick();
        idle();
        assertEquals(4, tabs(main).size());
        assertSame(home, tabs(main).get(0));
        assertTrue(home.isVisible() && me.isHidden());
        main.findViewById(R.id.me_tab).performClick();
        idle();
        assertSame(me, tabs(main).get(3));
        assertTrue(me.isVisible() && home.isHidden());
    }

    @Test
    public void aRestoredScreenShowsOneTab() throws Exception {
        loggedIn();
        // setup runs the activity through create, start and resume, and recreate then destroys and
        // rebuilds it from its saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        tap(controller.get().findViewById(R.id.me_tab));
        controller.recreate();
        idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : tabs(controller.get())) if (f.isVisible()) shown.add(f);
        // After the rebuild exactly one tab is visible, and it is the Me tab that was selected
        // before.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MeFragment);
    }

    @Test
    public void newerVersionOffersTheServersDownload() throws Exception {
        loggedIn();
        // The latest version is fetched from the server first, so its description and url can be
        // compared with the dialog and the download.
        JsonObject latest = JsonParser.parseString(http("GET", "app/version/latest?type=android&version=1.0", null))
                .getAsJsonObject().getAsJsonObject("data");
        MainActivity main = open(MainActivity.class, null);
        ConfirmDialog dialog = awaitUpdateDialog();
        assertEquals(latest.get("description").getAsString(),
                ((TextView) dialog.findViewById(R.id.dialog_custom_content_tv)).getText().toString());
        // Committing hides the dialog and enqueues exactly one download of the server's url, while
        // main stays open.
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        idle();
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(latest.get("url").getAsString(), shadowOf(downloads.getRequest(0)).getUri().toString());
        assertFalse(main.isFinishing());

        // A second main screen shows the dialog again with cancel visible; cancelling adds no
        // download and leaves the screen open.
        MainActivity again = open(MainActivity.class, null);
        dialog = awaitUpdateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, downloads.getRequestCount());
        assertFalse(again.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndBackClosesMain() throws Exception {
        loggedIn();
        // Version 1.2.0 with the flag set to 1 makes the update forced.
        server.setLatestVersion("1.2.0", 1);
        try {
            MainActivity main = open(MainActivity.class, null);
            ConfirmDialog dialog = awaitUpdateDialog();
            assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
            // A touch outside the dialog at (-10, -10) must not dismiss a forced dialog.
            dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
            idle();
            assertTrue(dialog.isShowing());
            assertFalse(main.isFinishing());
            // Back on the forced dialog closes it and also finishes main.
            dialog.onBackPressed();
            idle();
            assertFalse(dialog.isShowing());
            assertTrue(main.isFinishing());
        } finally {
            server.setLatestVersion("1.1.0", 0);
        }
    }

    @Test
    public void signIconShowsTheAppToast() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.sign_iv).performClick();
        idle();
        assertEquals(app().getString(R.string.show_app), toast());
    }

    @Test
    public void noNewerVersionShowsNothing() throws Exception {
        loggedIn();
        server.setLatestVersion("1.0", 0);
        // The trampoline scheduler runs io work on the calling thread, so the version request has
        // completed by the time idle returns; the handler is reset in finally.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            open(MainActivity.class, null);
            idle();
            assertNull(updateDialog());
            // No toast may have been shown at all; the last toast's text, if any, serves as the
            // failure message.
            assertEquals(toast(), 0, ShadowToast.shownToastCount());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            server.setLatestVersion("1.1.0", 0);
        }
    }
}
