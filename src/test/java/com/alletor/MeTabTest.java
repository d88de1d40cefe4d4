/*
 * Drives the main screen's Me tab under Robolectric against the test server and checks what the
 * tab shows and where each tap leads. Each test first sets up server state with raw http calls: a
 * login token, paid recharge or deposit orders through pay, and a pay password through
 * setPayPassword. It then opens MainActivity on the Me tab with mainOnMeTab and finds the tab's
 * root view through meTab. Dialogs are looked up newest first in ShadowDialog's shown list, so an
 * older dialog never wins over the latest one. mainOnMeTab, meTab, field and setPayPassword are
 * static and not private, and the After hook puts the server's latest version back after every
 * test.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;
import com.alletor.mvp.ui.activity.bill.BillMyActivity;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;
import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;
import com.alletor.mvp.ui.activity.me.FeedBackActivity;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;
import com.alletor.mvp.ui.fragment.MeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.CryptoUtils;
import unnamed.SpUtils;

/** ME TAB: the profile header, the rows, About and logout. */
public class MeTabTest extends AppTest {

    /**
     * Set by openMe; the About and logout tests check whether this activity is finishing.
     */
    private MainActivity main;

    /** Opens MainActivity and taps its Me tab. */
    static MainActivity mainOnMeTab() {
        MainActivity main = open(MainActivity.class, null);
        // Tapping the tab and then idling lets the fragment switch run, so meTab can find
        // MeFragment right afterwards.
        main.findViewById(R.id.me_tab).performClick();
        idle();
        return main;
    }

    static View meTab(MainActivity main) {
        // Returns the view of the first MeFragment among the current fragments; the AssertionError
        // fails the test at once rather than handing a null view to later lookups.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) return f.getView();
        throw new AssertionError("no Me tab");
    }

    private View openMe() {
        main = mainOnMeTab();
        return meTab(main);
    }

    static String field(String json, String key) {
        // Reads one value out of flat JSON with a regex instead of a parser. The greedy leading
        // ".*" makes the last occurrence of the key win, and an optional quote is skipped on each
        // side. The value runs up to the next quote, comma or closing brace. With
        // {"code":210,"msg":"x"} and key code the result is 210. If the key is absent nothing
        // matches, and the whole JSON string comes back unchanged.
        return json.replaceAll(".*\"" + key + "\":\"?([^\",}]*)\"?[,}].*", "$1");
    }

    private static void pay(String token, String orderPath) throws Exception {
        // POSTs the order to orderPath, takes orderNumber from that reply and reports it paid, so
        // the money or deposit is on the server before any screen opens.
        http("GET", "order/pay/success?orderNumber=" + field(http("POST", orderPath, token), "orderNumber"), token);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T latestDialog(Class<T> cls) {
        // Walks from the end of the shown list to get the most recent dialog of the class; returns
        // null when there is none, which the await conditions rely on.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (cls.isInstance(shown.get(i))) return (T) shown.get(i);
        return null;
    }

    /** Sets a pay password on the server, so the Me tab shows no prompt. */
    static String setPayPassword(String token) throws Exception {
        // The password is encrypted with CryptoUtils before it goes into the query string. The
        // token is returned so calls can chain, as in setPayPassword(loggedIn()).
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt("123456"), token);
        return token;
    }

    private static void tap(View me, int id) {
        // Idling after the click runs the handler and any work it posted before the test inspects
        // the result.
        me.findViewById(id).performClick();
        idle();
    }

    @After
    public void resetLatestVersion() {
        // The About test changes the server's latest version, so it is reset to 1.1.0 with flag 0
        // after each test; otherwise the change would leak into later tests.
        server.setLatestVersion("1.1.0", 0);
    }

    @Test
    public void headerShowsProfileAssetsAndMemberBadge() throws Exception {
        String token = loggedIn();
        String info = http("GET", "user/info", token);
        // A recharge of 12.5 must show as 12.50, so the total asset is formatted with two
        // decimals.
        pay(token, "wallet/recharge/order?amount=12.5&payType=ali_pay");
        View me = openMe();
        TextView name = me.findViewById(R.id.tv_nick_name);
        TextView assets = me.findViewById(R.id.tv_total_asset);
        // Polls until both the nickname and the asset total have arrived, because both are filled
        // in from server replies after the tab is shown.
        await("profile", () -> name.length() > 0 && "12.50".contentEquals(assets.getText()));
        assertEquals(field(info, "userName"), name.getText().toString());
        assertEquals(field(info, "mobile"), ((TextView) me.findViewById(R.id.tv_phone_number)).getText().toString());
        // Before any deposit the not-a-member label is visible and the badge is built from
        // my_vip_no.
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_members_no).getVisibility());
        assertEquals(R.drawable.my_vip_no, shadowOf(me.findViewById(R.id.iv_me_members).getBackground()).getCreatedFromResId());

        // The app's own logo as a file URI gives the avatar URL a readable local image.
        String head = new File("src/main/res/drawable/logo_icon.png").getAbsoluteFile().toURI().toString();
        http("POST", "user/update?nickName=Nick01&headPortrait=" + head, token);
        // Paying deposit 1 is what the second half expects to switch the header to the member
        // state.
        pay(token, "deposit/recharge/order?depositId=1&payType=ali_pay");
        // Switching to the home tab and back makes the tab load again, and the same me view still
        // holds the new values afterwards.
        tap(main.getWindow().getDecorView(), R.id.home_tab);
        tap(main.getWindow().getDecorView(), R.id.me_tab);
        ImageView avatar = me.findViewById(R.id.iv_head_portrait);
        await("nickname and avatar", () -> "Nick01".contentEquals(name.getText()) && avatar.getDrawable() != null);
        // Once a deposit is paid, the not-member label becomes INVISIBLE, not GONE, and the badge
        // switches to my_vip.
        assertEquals(View.INVISIBLE, me.findViewById(R.id.tv_members_no).getVisibility());
        assertEquals(R.drawable.my_vip, shadowOf(me.findViewById(R.id.iv_me_members).getBackground()).getCreatedFromResId());
    }

    @Test
    public void noPayPasswordPromptsToSetOne() throws Exception {
        // A fresh login has no pay password, so opening the tab by itself should raise the prompt.
        String token = loggedIn();
        openMe();
        await("the prompt", () -> latestDialog(AlertDialog.class) != null);
        AlertDialog prompt = latestDialog(AlertDialog.class);
        // android.R.id.message is the message view of the platform AlertDialog layout.
        assertEquals(app().getString(R.string.warm_prompt_content), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        // The positive button dismisses the prompt and starts SettingTradePWDActivity with no
        // extras, unlike the type 3 and type 2 starts in PayPasswordTest.
        assertNull(awaitStarted(SettingTradePWDActivity.class).getExtras());

        setPayPassword(token);
        pay(token, "wallet/recharge/order?amount=5&payType=ali_pay");
        // Clearing ShadowDialog's record means the null check below only sees dialogs from the
        // second opening.
        ShadowDialog.reset();
        TextView assets = openMe().findViewById(R.id.tv_total_asset);
        // Waiting for 5.00 proves the tab has its data before the test asserts that no prompt
        // appeared.
        await("assets", () -> "5.00".contentEquals(assets.getText()));
        assertNull(latestDialog(AlertDialog.class));
    }

    @Test
    public void handledRowsOpenTheirScreens() throws Exception {
        setPayPassword(loggedIn());
        View me = openMe();
        // rows and screens are parallel arrays: tapping the i-th row must start the i-th activity,
        // and both tv_deposit and tv_members_no lead to CashPledgeActivity.
        int[] rows = {R.id.ic01_personal_information, R.id.tv_wallet, R.id.tv_deposit, R.id.tv_members_no, R.id.tv_card, R.id.tv_bill,
                R.id.ic05_message, R.id.ic06_consulting, R.id.ic08_binding};
        List<Class<? extends Activity>> screens = Arrays.asList(PersonInfoActivity.class, AllowActivity.class, CashPledgeActivity.class,
                CashPledgeActivity.class, TicketActivity.class, BillMyActivity.class, BulletinBoardWebViewActivity.class, FeedBackActivity.class,
                AccountNumberBindActivity.class);
        for (int i = 0; i < rows.length; i++) {
            tap(me, rows[i]);
            awaitStarted(screens.get(i));
        }
        // The privacy and service rows both open BannerWebViewActivity and differ only in the
        // ad_url extra.
        tap(me, R.id.ic09_privacy);
        assertEquals("https://api.service.example/static/agreement/guide.html", awaitStarted(BannerWebViewActivity.class).getStringExtra("ad_url"));
        tap(me, R.id.ic10_service);
        assertEquals("https://api.service.example/static/agreement/protocol.html", awaitStarted(BannerWebViewActivity.class).getStringExtra("ad_url"));
    }

    @Test
    public void aboutShowsVersionThenLatestOrUpdate() throws Exception {
        loggedIn();
        // The latest version here equals the version the About row shows. Because of that, a tap
        // only toasts and no ConfirmDialog appears.
        server.setLatestVersion("1.0", 0);
        View me = openMe();
        View about = me.findViewById(R.id.ic11_about);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_data)).getText().toString());
        tap(me, R.id.ic11_about);
        await("the latest message", () -> "已是最新版本".equals(toast()));
        assertNull(latestDialog(ConfirmDialog.class));

        // With a newer latest version, a tap shows a ConfirmDialog holding the server's notes and
        // a visible cancel button.
        server.setLatestVersion("1.1.0", 0);
        tap(me, R.id.ic11_about);
        await("the update dialog", () -> latestDialog(ConfirmDialog.class) != null);
        ConfirmDialog update = latestDialog(ConfirmDialog.class);
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.dialog_custom_content_tv)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        // Back on the optional dialog only dismisses it, and the main activity keeps running.
        update.onBackPressed();
        idle();
        assertFalse(update.isShowing() || main.isFinishing());

        server.setLatestVersion("2.0", 1);
        tap(me, R.id.ic11_about);
        // Waits for a dialog other than the dismissed one, since latestDialog would otherwise keep
        // returning the earlier instance.
        await("the forced update dialog", () -> latestDialog(ConfirmDialog.class) != update);
        ConfirmDialog forced = latestDialog(ConfirmDialog.class);
        // With flag 1 the cancel button is GONE, and back finishes MainActivity instead of just
        // closing the dialog.
        assertEquals(View.GONE, forced.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        forced.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        String token = setPayPassword(loggedIn());
        View me = openMe();
        tap(me, R.id.ic06_consulting);
        // A real FeedBackActivity is built from the started intent, so the test can check that
        // logout also finishes activities other than main.
        FeedBackActivity other = open(FeedBackActivity.class, awaitStarted(FeedBackActivity.class));
        tap(me, R.id.ic12_log_out);
        // The logout confirmation is an AlertDialog with a custom layout that holds
        // dialog_btn_sure.
        Dialog confirm = latestDialog(AlertDialog.class);
        confirm.findViewById(R.id.dialog_btn_sure).performClick();
        awaitStarted(LoginActivity.class);
        assertFalse(confirm.isShowing());
        assertTrue(main.isFinishing() && other.isFinishing());
        // Each value is read with the default "x", so the concatenation is "" only if all three
        // keys are stored as empty strings. A removed key would put an "x" back.
        assertEquals("", SpUtils.getString(app(), "token", "x") + SpUtils.getString(app(), "user_id", "x") + SpUtils.getString(app(), "mobile", "x"));
        // The old token now gets code 210, showing that logout ended the session on the server as
        // well.
        assertEquals("210", field(http("GET", "wallet/info", token), "code"));
    }

    @Test
    public void rowsWithoutHandlerDoNothing() throws Exception {
        setPayPassword(loggedIn());
        server.setLatestVersion("1.0", 0);
        View me = openMe();
        // Drains every start already recorded, so nextStarted below only sees starts caused by
        // these taps.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) { }
        // Counted now, so equality at the end shows that none of these rows opened a dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int row : new int[]{R.id.ic02_my_housing, R.id.ic03_vehicle, R.id.ic04_equipment, R.id.ic07_clear_cache}) {
            tap(me, row);
            assertNull(nextStarted());
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
