/*
 * Drives the share-charge web screen. openChargingPile taps toolbar item 2 and rebuilds the
 * started ChargingPileWebViewActivity, and page() fetches that activity back as the page's native
 * bridge. Tests call bridge methods as the page would, then check the last javascript: URL pushed
 * into the WebView, the latest dialog, or the latest toast. Payment tests also arrange server
 * state directly through http(): the pay password, wallet top-ups and a competing wallet purchase.
 * They then compare the balance the server reports. Every payment waits first on awaitWallet, so
 * it never runs before the wallet info has arrived.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.home.CaptureActivity;
import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CryptoUtils;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;

/** Share charge: the page's bridge calls, scanning a pile, and paying its orders from the wallet, Alipay and WeChat. */
public class ChargingPileTest extends AppTest {
    /**
     * The page's own address; bridge answers are expected only while the WebView shows it.
     */
    private static final String PAGE = "https://webapp.sharecharge.example/cdz/shareCharge.html";

    static ShadowWebView web(ChargingPileWebViewActivity activity) {
        return shadowOf((android.webkit.WebView) x5(activity).getView());
    }

    private static com.tencent.smtt.sdk.WebView x5(ChargingPileWebViewActivity activity) {
        return activity.findViewById(R.id.wv_charging_pile);
    }

    /** Opens Main, taps share charge and starts the screen Home starts. */
    static ActivityController<ChargingPileWebViewActivity> openChargingPile() {
        MainActivity main = open(MainActivity.class, null);
        GridView grid = main.findViewById(R.id.gv_toolbar);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        idle();
        Intent intent = awaitStarted(ChargingPileWebViewActivity.class);
        ActivityController<ChargingPileWebViewActivity> controller =
                Robolectric.buildActivity(ChargingPileWebViewActivity.class, intent.setClass(app(), ChargingPileWebViewActivity.class)).setup();
        idle();
        return controller;
    }

    static ChargingPileWebViewActivity page(ChargingPileWebViewActivity activity) {
        return (ChargingPileWebViewActivity) web(activity).getJavascriptInterface("native");
    }

    /**
     * Builds the call the activity is expected to load; js("f", "x") gives javascript:f('x');.
     */
    private static String js(String function, String argument) {
        return "javascript:" + function + "('" + argument + "');";
    }

    private static void awaitWallet(ChargingPileWebViewActivity activity, boolean passwordSet) {
        // Polls the private payPasswordSetting flag by reflection until it equals the expected
        // value.
        await("wallet info", () -> ReflectionHelpers.<Boolean>getField(activity, "payPasswordSetting") == passwordSet);
    }

    /**
     * Tops up the wallet by creating an Alipay recharge order and then marking it paid. The order
     * number is cut from the raw JSON with a regex, and replaceAll leaves the text unchanged if
     * the key is absent.
     */
    private static void fund(String token, int amount) throws Exception {
        String order = http("POST", "wallet/recharge/order?amount=" + amount + "&payType=ali_pay", token);
        http("GET", "order/pay/success?orderNumber=" + order.replaceAll(".*\"orderNumber\":\"([^\"]+)\".*", "$1"), token);
    }

    private static String balance(String token) throws Exception {
        // Returns the balance as the server writes it. Funding 20 and paying 15.5 gives 4.5.
        return http("GET", "wallet/info", token).replaceAll(".*\"balance\":([0-9.]+).*", "$1");
    }

    @Test
    @Config(shadows = HomeTabTest.CityGeocoder.class)
    public void pageGetsUserTokenPositionAndCityAndTheScannedPile() throws Exception {
        String token = loggedIn();
        // Position and city are set before the screen opens. The city comes from the static field
        // of the CityGeocoder shadow installed by @Config.
        HomeTabTest.setDeviceFix(LocationManager.GPS_PROVIDER, 30.508235, 114.410123);
        HomeTabTest.CityGeocoder.city = "武汉市";
        ChargingPileWebViewActivity activity = openChargingPile().get();
        ShadowWebView web = web(activity);
        ChargingPileWebViewActivity page = page(activity);

        android.webkit.WebView system = (android.webkit.WebView) x5(activity).getView();
        // A different host is kept out, while the page's own address with a query string loads
        // normally.
        assertTrue("another site stays out", web.getWebViewClient().shouldOverrideUrlLoading(system, "https://other.example/cdz/pay.html"));
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(system, PAGE + "?pile=1"));
        assertFalse(locationAllowed(system, "https://other.example/"));
        assertTrue(locationAllowed(system, "https://webapp.sharecharge.example/"));
        // On another host's page the bridge sends nothing, so the last URL stays that page rather
        // than a javascript: call.
        x5(activity).loadUrl("https://other.example/cdz/shareCharge.html");
        page.sendUserIDAndTokenAndLatAndLonAndCity();
        idle();
        assertEquals("https://other.example/cdz/shareCharge.html", web.getLastLoadedUrl());
        x5(activity).loadUrl(PAGE);
        page.sendUserIDAndTokenAndLatAndLonAndCity();
        idle();
        // The answer order is user id, Bearer token, latitude, longitude, city.
        assertEquals("javascript:getUserIDAndTokenAndLatAndLonAndCity('" + SpUtils.getString(app(), "user_id", "") + "','Bearer " + token
                + "','30.508235','114.410123','武汉市');", web.getLastLoadedUrl());
        page.sendNetworkStatus();
        idle();
        assertEquals(js("getNetworkStatus", "网络连接"), web.getLastLoadedUrl());

        // Camera permission is granted first, so the scan starts straight away. It is started for
        // a result, with the sweep_code_charge text as its scannercodebind extra.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        page.sweepCodeCharge();
        idle();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(app().getString(R.string.sweep_code_charge), scan.getStringExtra("scannercodebind"));
        // Each pair is a scan result and the code sent to the page. The sn value is taken from the
        // text, and a quote or backslash in it is escaped with a backslash so it cannot end the
        // JavaScript string literal. For example, A'B\1 becomes A\'B\\1.
        String[][] codes = {{"https://qr.sharecharge.example/pile?sn=CP0001", "CP0001"}, {"sn=A'B\\1", "A\\'B\\\\1"}};
        for (String[] code : codes) {
            shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", code[0]));
            idle();
            assertEquals(js("getSweepCodeCharge", code[1]), web.getLastLoadedUrl());
        }
        // A result with no sn value, here ab, gives the wrong-code toast instead of a page call.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "ab"));
        idle();
        assertEquals(app().getString(R.string.please_scan_the_correct_charging_pile_code), toast());
    }

    /**
     * No confirm button is pressed: entering the text into et_pwd_real is expected to submit the
     * password on its own.
     */
    private static void typePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayPasswordDialog);
        ((EditText) dialog.findViewById(R.id.et_pwd_real)).setText(password);
        idle();
    }

    private static String fee(String balance) {
        // Formats the expected remaining-balance line from R.string.remaining with the given
        // balance text.
        return app().getString(R.string.remaining, balance);
    }

    @Test
    public void walletPayNeedsAPayPasswordAndEnoughBalanceAndTellsThePage() throws Exception {
        String token = loggedIn();
        ActivityController<ChargingPileWebViewActivity> controller = openChargingPile();
        ChargingPileWebViewActivity activity = controller.get();
        ShadowWebView web = web(activity);
        ChargingPileWebViewActivity page = page(activity);
        // In these tests pay channel 3 is the wallet, 1 is Alipay and 2 is WeChat. A new account
        // has no pay password, so paying first shows a prompt whose positive button opens
        // SettingTradePWDActivity.
        awaitWallet(activity, false);

        fromPage(() -> page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("15.5", "3", "CP0001"));
        android.support.v7.app.AlertDialog prompt = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        awaitStarted(SettingTradePWDActivity.class);

        // The password and 20 of funds are set on the server without the screen knowing.
        // pause/resume makes the screen load the wallet info again.
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt("135790"), token);
        fund(token, 20);
        controller.pause().resume();
        awaitWallet(activity, true);

        fromPage(() -> page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("15.5", "3", "CP0001"));
        TextView fee = ShadowDialog.getLatestDialog().findViewById(R.id.textShouxuFei);
        // The dialog shows the balance read when it opened, 20.0.
        await("balance shown", () -> fee(("20.0")).equals(fee.getText().toString()));
        // Before the password is typed, a wallet purchase of a wash ticket spends the whole
        // balance on the server. The 15.5 charge then fails and the balance reads 0.0, even though
        // the dialog still showed 20.0.
        String ticket = http("POST", "washCarTicket/buy/order?wctId=1&count=1&payType=wallet_pay", token);
        http("POST", "wallet/pay?tradeNumber=" + ticket.replaceAll(".*\"tradeNumber\":\"([^\"]+)\".*", "$1") + "&password=" + CryptoUtils.encrypt("135790"), token);
        typePassword("135790");
        await("page told of the failure", () -> js("getOrderPaymentWithMoneyWithPaychannel", "支付失败").equals(web.getLastLoadedUrl()));
        assertEquals("0.0", balance(token));

        // Funded with 20 again, the same 15.5 order succeeds and leaves 4.5.
        fund(token, 20);
        page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("15.5", "3", "CP0001");
        idle();
        typePassword("135790");
        await("page told of the payment", () -> js("getOrderPaymentWithMoneyWithPaychannel", "支付成功").equals(web.getLastLoadedUrl()));
        assertEquals("4.5", balance(token));

        // An order of 32 against 4.5 brings the Label_balance toast, and nothing is charged. The
        // dialog must first show the reloaded 4.5.
        page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("32", "3", "CP0002");
        idle();
        TextView shortFee = ShadowDialog.getLatestDialog().findViewById(R.id.textShouxuFei);
        await("balance reloaded", () -> fee("4.5").equals(shortFee.getText().toString()));
        typePassword("135790");
        assertEquals(app().getString(R.string.Label_balance), toast());
        assertEquals("4.5", balance(token));
    }

    @Test
    public void alipayAndWechatPayAnswerAsTheirSdksDo() throws Exception {
        String token = loggedIn();
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt("135790"), token);
        ChargingPileWebViewActivity activity = openChargingPile().get();
        ShadowWebView web = web(activity);
        ChargingPileWebViewActivity page = page(activity);
        awaitWallet(activity, true);
        // PayTask.setResultStatus is static state, so the finally block sets it back to 6001 and
        // the status does not leak into later tests.
        try {
            page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("32", "1", "CP0002");
            await("alipay cancelled", () -> app().getString(R.string.pay_canceled).equals(toast()));

            // The WeChat path ends in failure, which reaches both the page and a toast.
            page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("32", "2", "CP0002");
            await("wechat failed", () -> js("getOrderPaymentWithMoneyWithPaychannel", "支付失败").equals(web.getLastLoadedUrl()));
            assertEquals(app().getString(R.string.pay_failure), toast());

            // With status 9000, the Alipay path reports success and the server marks the charging
            // order paid.
            PayTask.setResultStatus("9000");
            page.sendOrderPaymentWithMoneyWithPaychannelWithOrderNumber("32", "1", "CP0002");
            await("alipay paid", () -> app().getString(R.string.pay_success).equals(toast()));
            assertTrue(http("GET", "order/chargingPile?orderNumber=CP0002&payType=ali_pay", token).contains("充电订单已支付"));
        } finally {
            PayTask.setResultStatus("6001");
        }
    }
}
