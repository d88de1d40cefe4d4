/*
 * Drives the sign-up screen end to end against the test server. Each test reaches
 * RegisteredActivity through the login screen's link, fills fields by id and clicks. It then
 * drains the main looper before reading the toast, the progress bar or the started intent. Codes
 * are read back from server.smsCode, and later checks call the server directly over http to prove
 * what a submit did or did not create. newPhone gives each run a fresh number, so accounts from
 * earlier runs do not collide.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;


import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;
import com.alletor.mvp.ui.activity.login.RegisteredActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** REG: sign-up's code button, form rules, submit, links and close. */
public class RegisteredTest extends AppTest {

    /**
     * Builds an 11-digit number from 137 plus the low eight digits of System.nanoTime,
     * zero-padded. A reading of 9876543210123 keeps 43210123 and gives 13743210123.
     */
    static String newPhone() {
        return String.format("137%08d", System.nanoTime() % 100000000L);
    }

    /**
     * Samples the button's label once per simulated second while the button is disabled, keeping
     * each distinct label in first-seen order. The 130-step cap ends the loop if the button never
     * comes back, and the enabled check then fails. The expected labels run from 120 down to 2, so
     * a label for 1 must never be sampled: by then the button has to be enabled again with its
     * normal text.
     */
    static void assertCountsDown120s(Button button) {
        Set<String> shown = new LinkedHashSet<>();
        for (int s = 0; s < 130 && !button.isEnabled(); s++) {
            shown.add(button.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        String timing = app().getString(R.string.timing);
        List<String> expected = new ArrayList<>();
        // R.string.timing is a format string that takes the seconds left.
        for (int left = 120; left >= 2; left--) expected.add(String.format(timing, left));
        assertEquals(expected, new ArrayList<>(shown));
        assertTrue(button.isEnabled());
        assertEquals(app().getString(R.string.Label_get_securityCode), button.getText().toString());
    }

    /**
     * Enters sign-up the way a user does, by the login screen's link. RegisteredActivity is then
     * opened with the intent that click started, not a blank one.
     */
    private RegisteredActivity openFromLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.registered_user_tv).performClick();
        idle();
        return open(RegisteredActivity.class, awaitStarted(RegisteredActivity.class));
    }

    /**
     * Casts the view to EditText, so the id must name a text field.
     */
    private static void set(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills only the phone field before clicking the code button, so a test sees how the button
     * treats the phone alone.
     */
    private void getCode(RegisteredActivity reg, String phone) {
        set(reg, R.id.et_registered_phone_num, phone);
        reg.findViewById(R.id.bt_registered_password_code).performClick();
        idle();
    }

    /**
     * Overwrites every field and the agreement box on each call, so a table row never inherits
     * values from the previous submit.
     */
    private void submit(RegisteredActivity reg, String name, String phone, String code, String pas, String rePas, boolean agree) {
        set(reg, R.id.et_user_name, name);
        set(reg, R.id.et_registered_phone_num, phone);
        set(reg, R.id.et_input_your_code, code);
        set(reg, R.id.et_input_your_passwrod, pas);
        set(reg, R.id.et_input_your_passwrod_agian, rePas);
        ((CheckBox) reg.findViewById(R.id.cb)).setChecked(agree);
        reg.findViewById(R.id.tv_next_setup).performClick();
        idle();
    }

    @Test
    public void getCodeNeedsAPhone() {
        RegisteredActivity reg = openFromLogin();
        // An empty phone is rejected locally with phone_null.
        getCode(reg, "");
        assertEquals(app().getString(R.string.phone_null), toast());
        // Ten digits, and eleven digits starting with 2, both get correct_phone. smsCode staying
        // null shows that no code request reached the server.
        for (String bad : new String[]{"1370000000", "23700000000"}) {
            getCode(reg, bad);
            assertEquals(app().getString(R.string.correct_phone), toast());
            assertNull(server.smsCode(bad));
        }
    }

    @Test
    public void getCodeSendsFourDigitsAndCountsDown() throws Exception {
        RegisteredActivity reg = openFromLogin();
        Button button = reg.findViewById(R.id.bt_registered_password_code);
        String phone = newPhone();
        getCode(reg, phone);
        // The success toast follows the server's answer, so the test waits for it instead of
        // reading it at once.
        await("code sent", () -> app().getString(R.string.successful_to_get_verification_code).equals(toast()));
        assertTrue(server.smsCode(phone).matches("\\d{4}"));
        // The countdown must run out before the next click, because the button stays disabled
        // until it does.
        assertCountsDown120s(button);

        // The phone at index 1 of signUp's result belongs to an account made just now. The toast
        // must carry the server's message exactly as sent.
        String taken = signUp("abc123")[1];
        getCode(reg, taken);
        await("the server's message", () -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void formRulesInOrder() throws Exception {
        RegisteredActivity reg = openFromLogin();
        String phone = newPhone();
        // Gets a code straight from the server, so this test never starts the button's countdown.
        http("GET", "verificationCode/registered?mobile=" + phone, null);
        // phone.substring(5) keeps the last six digits, so 13743210123 gives the name reg210123,
        // which is nine characters.
        String code = server.smsCode(phone), name = "reg" + phone.substring(5);
        // Each row holds name, phone, code, password, repeat and the name of the string resource
        // the toast must show, and the rows pin the order of the checks. For example, abc12 with
        // passwords abc and xyz reports least_user_name, so name length is checked before password
        // length. abc with xyz reports password_minimum before any mismatch is reported. Six
        // matching letters still get Label_input_info, while abc123 passes. Only the last row
        // leaves the agreement unticked.
        String[][] cases = {
                {"", phone, code, "abc123", "abc123", "message_hint"},
                {name, phone, "", "abc123", "abc123", "message_hint"},
                {"abc12", phone, code, "abc", "xyz", "least_user_name"},
                {name, phone, code, "abc", "xyz", "password_minimum"},
                {name, phone, code, "abc123", "abc12", "password_minimum"},
                {name, phone, code, "abcdef", "abcdeg", "two_password_hint"},
                {name, phone, code, "abcdef", "abcdef", "Label_input_info"},
                {name, phone, code, "abc123", "abc123", "privacy_service"},
        };
        for (String[] c : cases) {
            submit(reg, c[0], c[1], c[2], c[3], c[4], !"privacy_service".equals(c[5]));
            // Resolves the resource by name at run time, and the assertion message names the row
            // that failed.
            int id = app().getResources().getIdentifier(c[5], "string", app().getPackageName());
            assertEquals(c[5], app().getString(id), toast());
            // The progress bar staying GONE shows that no rejected row got as far as a request.
            assertEquals(View.GONE, reg.findViewById(R.id.pb_registered).getVisibility());
        }
        idle();
        // After the table, logging in with that name and abc123 (passed through
        // unnamed.CryptoUtils.encrypt) must fail with the server's error text, which shows that no
        // row created the account.
        assertTrue(http("POST", "auth/login?userName=" + name + "&password=" + unnamed.CryptoUtils.encrypt("abc123"), null)
                .contains("用户名或密码错误"));
    }

    @Test
    public void goodFormSignsUpAndTheAccountLogsIn() throws Exception {
        RegisteredActivity reg = openFromLogin();
        String phone = newPhone(), name = "reg" + phone.substring(5);
        getCode(reg, phone);
        await("code sent", () -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);
        View progress = reg.findViewById(R.id.pb_registered);
        int nameKeyboard = ((EditText) reg.findViewById(R.id.et_user_name)).getInputType();
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so variation and flag bits do
        // not affect the check.
        assertEquals("a text keyboard for letters", InputType.TYPE_CLASS_TEXT, nameKeyboard & InputType.TYPE_MASK_CLASS);

        // Picks a code that cannot equal the real one: 0000, or 1111 when the real code is 0000.
        submit(reg, name, phone, code.equals("0000") ? "1111" : "0000", "abc123", "abc123", true);
        await("the server's message", () -> "验证码错误".equals(toast()));
        // A rejection from the server must hide the progress bar again and keep the screen open
        // for another try.
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(reg.isFinishing());

        submit(reg, name, phone, code, "abc123", "abc123", true);
        // A good submit starts LoginActivity, shows the msg_content toast and finishes sign-up.
        // The intent is kept so the login screen opens as sign-up started it.
        Intent loginIntent = awaitStarted(LoginActivity.class);
        assertEquals(app().getString(R.string.msg_content), toast());
        assertTrue(reg.isFinishing());

        // Grants these permissions to the app before the login screen opens, so any check of them
        // on that path finds them granted.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        LoginActivity login = open(LoginActivity.class, loginIntent);
        set(login, R.id.login_number_et, name);
        set(login, R.id.login_password_et, "abc123");
        login.findViewById(R.id.login_bt).performClick();
        // Reaching MainActivity shows that the new account logs in with the password it was
        // created with.
        awaitStarted(MainActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPagesAndTheCrossCloses() {
        RegisteredActivity reg = openFromLogin();
        reg.findViewById(R.id.tv_privacy).performClick();
        idle();
        // Each agreement link starts BannerWebViewActivity with an ad_url extra ending in that
        // agreement's page. Only the suffix is checked, so the host part can vary.
        assertTrue(awaitStarted(BannerWebViewActivity.class).getStringExtra("ad_url").endsWith("/static/agreement/guide.html"));
        reg.findViewById(R.id.tv_service).performClick();
        idle();
        assertTrue(awaitStarted(BannerWebViewActivity.class).getStringExtra("ad_url").endsWith("/static/agreement/protocol.html"));
        // Opening the links must leave sign-up running, and only the close icon finishes it.
        assertFalse(reg.isFinishing());
        reg.findViewById(R.id.iv_finish).performClick();
        idle();
        assertTrue(reg.isFinishing());
    }
}
