/*
 * Smoke-tests every activity in the package manifest and every main tab. Each activity is built
 * from an intent holding the extras that extrasFor picks by class-name suffix, then resumed,
 * checked for a visible content view and torn down. Thrown errors and missing layouts are
 * collected rather than failing at once, so a single run lists every broken screen. The tab test
 * clicks each bottom tab and checks the matching fragment, then adds OpenDoorFragment by hand.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;
import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.fragment.OpenDoorFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** EVERY SCREEN OPENS: each manifest activity with the extras its callers give, and each tab. */
public class EveryScreenOpensTest extends AppTest {

    /**
     * Matching is by name suffix, so any class whose name ends in WithdrawalActivity gets the
     * money extras, and every unmatched class gets only type 1.
     */
    private Intent extrasFor(String name) {
        Intent intent = new Intent();
        Gson gson = new Gson();
        if (name.endsWith("ShowDetailsActivity")) {
            // Extras that carry beans are built from JSON through Gson into the entity classes
            // those extras hold.
            intent.putExtra("type", 0).putExtra("record_bean", gson.fromJson("{\"amount\":5,\"accountTypeName\":\"支付宝\",\"account\":\"a@b.c\","
                    + "\"number\":\"W1\",\"activitys\":[{\"createTime\":\"2026-12-15 10:00\",\"activityName\":\"提现申请\"}]}", WithdrawVerifyBean.class));
        } else if (name.endsWith("UnbindBankCardActivity")) {
            intent.putExtra("bank_bean", gson.fromJson("{\"id\":1,\"name\":\"工商银行\",\"accountName\":\"张三\",\"account\":\"6222020000001234\"}", BankMessageBean.class));
        } else if (name.endsWith("BannerWebViewActivity")) {
            // The banner address points at the test server's banner path.
            intent.putExtra("ad_url", server.baseUrl() + "banner");
        } else if (name.endsWith("ShowResultActivity") || name.endsWith("WithdrawalActivity")) {
            intent.putExtra("type", 0).putExtra("money", "5.00").putExtra("account", "支付宝");
        } else if (name.endsWith("VerificationResultActivity")) {
            intent.putExtra("is_succeed", 1).putExtra("title_name", "验证结果").putExtra("verification_code", "INVITE88").putExtra("amount", "10");
        } else {
            intent.putExtra("type", 1);
        }
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyManifestActivityResumesWithItsLayout() throws Exception {
        loggedIn();
        ActivityInfo[] activities = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // A floor of 40 stops the loop passing vacuously if the activity list comes back nearly
        // empty.
        assertTrue(activities.length >= 40);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.name);
                // setClass gives each intent an explicit component, and setup() drives the
                // activity to resumed.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, extrasFor(info.name).setClass(app(), cls)).setup();
                idle();
                Activity activity = controller.get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // WeChat's result entry has no layout: it hands the result on and closes.
                boolean shown = content.getChildCount() > 0 && activity.getWindow().getDecorView().isShown();
                if (!shown && !info.name.endsWith("WXPayEntryActivity")) failed.add(info.name + ": no layout shown");
                // Each activity is destroyed before the next one is built.
                controller.pause().stop().destroy();
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
            }
        }
        // The failures are joined with newlines, so one assertion message reports all of them.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyTabResumes() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        int[] tabs = {R.id.home_tab, R.id.bill_tab, R.id.asset_tab, R.id.me_tab};
        // Tabs are expected to be added in click order: the i-th BaseFragment in the manager must
        // be the tab just clicked, and it must be resumed and visible.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            List<Fragment> shown = new ArrayList<>();
            // Only BaseFragment instances are kept, so list indexes line up with the tabs.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof BaseFragment) shown.add(f);
            Fragment tab = shown.get(i);
            assertTrue(tab.getClass().getSimpleName(), tab.isResumed() && tab.isVisible());
        }
        Fragment openDoor = new OpenDoorFragment();
        // OpenDoorFragment is not one of the four tabs, so it is placed in fragment_container
        // directly. commitNow applies the transaction synchronously.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, openDoor).commitNow();
        idle();
        assertTrue(openDoor.isResumed() && openDoor.getView() != null);
    }
}
