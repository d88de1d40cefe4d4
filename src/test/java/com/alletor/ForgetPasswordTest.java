/*
 * Exercises the forgotten-password flow, reached from the login screen or from change-password,
 * against the test server. Small helpers fill the form's fields and press its buttons, idling the
 * main looper after each click so the screen's response has run before anything is asserted. Codes
 * are read back from the server's SMS record. logsIn calls the login endpoint directly to prove
 * which password the account accepts. Each test signs up a fresh user so a reset only touches that
 * account.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;
import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;

import org.junit.Test;

import unnamed.CryptoUtils;
import unnamed.SpUtils;

/** FORGET: the reset code, the form rules, the reset itself, and the screen opened from ChangePassword. */
public class ForgetPasswordTest extends AppTest {

    /**
     * Login is opened first so ForgetPassword is started by the real link, and the intent that
     * link started is used to build the screen under test.
     */
    private ForgetPasswordActivity openFromLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.forget_password_tv).performClick();
        idle();
        return open(ForgetPasswordActivity.class, awaitStarted(ForgetPasswordActivity.class));
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * A null phone leaves the field as it is, for the case where the screen has prefilled and
     * locked it.
     */
    private static void getCode(ForgetPasswordActivity forget, String phone) {
        if (phone != null) set(forget, R.id.et_registered_phone_num, phone);
        forget.findViewById(R.id.bt_registered_password_code).performClick();
        idle();
    }

    /**
     * Only the phone can be skipped with null; the other three fields are always overwritten, so
     * passing an empty string clears them.
     */
    private static void submit(ForgetPasswordActivity forget, String phone, String code, String pas, String rePas) {
        if (phone != null) set(forget, R.id.et_registered_phone_num, phone);
        set(forget, R.id.et_input_your_code, code);
        set(forget, R.id.et_input_your_passwrod, pas);
        set(forget, R.id.et_input_your_passwrod_agian, rePas);
        forget.findViewById(R.id.tv_next_setup).performClick();
        idle();
    }

    /**
     * The login counts as a success only if the response body contains a token field; the password
     * is encrypted with CryptoUtils before it goes into the query.
     */
    private static boolean logsIn(String name, String password) throws Exception {
        return http("POST", "auth/login?userName=" + name + "&password=" + CryptoUtils.encrypt(password), null).contains("\"token\"");
    }

    @Test
    public void getCodeNeedsARegisteredPhone() throws Exception {
        ForgetPasswordActivity forget = openFromLogin();
        // The local checks come first: an empty phone and a ten-digit one are both refused with
        // toasts, and the null SMS record shows that nothing reached the server.
        getCode(forget, "");
        assertEquals(app().getString(R.string.phone_null), toast());
        getCode(forget, "1370000000");
        assertEquals(app().getString(R.string.correct_phone), toast());
        assertNull(server.smsCode("1370000000"));

        // A number that was never signed up passes the local check, so its refusal comes back from
        // the server and must be awaited.
        String unknown = RegisteredTest.newPhone();
        getCode(forget, unknown);
        await("the server's message", () -> "该手机号未注册".equals(toast()));

        String phone = signUp("abc123")[1];
        getCode(forget, phone);
        await("code sent", () -> app().getString(R.string.successful_to_get_verification_code).equals(toast()));
        // The code the server recorded must be exactly four digits, and the send button must then
        // count down 120 seconds, as the RegisteredTest helper checks.
        assertTrue(server.smsCode(phone).matches("\\d{4}"));
        RegisteredTest.assertCountsDown120s(forget.findViewById(R.id.bt_registered_password_code));
    }

    @Test
    public void formRulesInOrder() throws Exception {
        String[] user = signUp("abc123");
        ForgetPasswordActivity forget = openFromLogin();
        // The code is requested straight from the endpoint, and its value is read from the
        // server's record for the cases below.
        http("GET", "verificationCode/resetPassword?mobile=" + user[1], null);
        String code = server.smsCode(user[1]);
        // Each row holds phone, code, password, repeated password and the name of the string
        // resource expected as the toast. For example, the second row has an empty code as well as
        // short, mismatched passwords, yet it must still give message_hint, so the code is checked
        // before the passwords.
        String[][] cases = {
                {"", code, "abc123", "abc123", "message_hint"},
                {user[1], "", "abc", "xyz", "message_hint"},
                {user[1], code, "abc", "xyz", "password_minimum"},
                {user[1], code, "abcdef", "abcdeg", "two_password_hint"},
                {user[1], code, "abcdef", "abcdef", "Label_input_info"},
        };
        for (String[] c : cases) {
            submit(forget, c[0], c[1], c[2], c[3]);
            // The resource is looked up by name at run time so the table can hold plain strings,
            // and that name doubles as the assertion message.
            int id = app().getResources().getIdentifier(c[4], "string", app().getPackageName());
            assertEquals(c[4], app().getString(id), toast());
            // The progress bar must stay hidden after every row, so no request is left showing as
            // pending.
            assertEquals(View.GONE, forget.findViewById(R.id.pb_registered).getVisibility());
        }
        idle();
        // After all five rows the original password still logs in, so none of them reset it, not
        // even the fully filled last one.
        assertTrue(logsIn(user[0], "abc123"));
    }

    @Test
    public void resetLetsOnlyTheNewPasswordLogIn() throws Exception {
        String[] user = signUp("abc123");
        ForgetPasswordActivity forget = openFromLogin();
        getCode(forget, user[1]);
        await("code sent", () -> app().getString(R.string.successful_to_get_verification_code).equals(toast()));
        String code = server.smsCode(user[1]);

        // The wrong code is picked so it always differs from the real one: 1111 if the server sent
        // 0000, otherwise 0000.
        submit(forget, user[1], code.equals("0000") ? "1111" : "0000", "new456", "new456");
        // The server refuses the wrong code, the progress bar is hidden again, and the old
        // password still works.
        await("the server's message", () -> "验证码错误".equals(toast()));
        assertEquals(View.GONE, forget.findViewById(R.id.pb_registered).getVisibility());
        assertTrue(logsIn(user[0], "abc123"));

        // With the right code the screen starts login, toasts the result and finishes; the intent
        // is kept to build that login screen.
        submit(forget, user[1], code, "new456", "new456");
        Intent loginIntent = awaitStarted(LoginActivity.class);
        assertEquals(app().getString(R.string.new_password_result), toast());
        assertTrue(forget.isFinishing());

        // On the login screen opened by the reset, the old password must now be refused with the
        // server's message.
        LoginActivity login = open(LoginActivity.class, loginIntent);
        set(login, R.id.login_number_et, user[0]);
        set(login, R.id.login_password_et, "abc123");
        login.findViewById(R.id.login_bt).performClick();
        await("the server's message", () -> "用户名或密码错误".equals(toast()));
        // The same five permissions are granted before every login in these tests that is expected
        // to reach MainActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        set(login, R.id.login_password_et, "new456");
        login.findViewById(R.id.login_bt).performClick();
        awaitStarted(MainActivity.class);
    }

    @Test
    public void fromChangePasswordTheStoredPhoneIsUsed() throws Exception {
        String[] user = signUp("abc123");
        // The mobile stored here is what change-password passes on as the intent's mobile extra,
        // as asserted below.
        SpUtils.putString(app(), "mobile", user[1]);
        ChangePasswordActivity change = open(ChangePasswordActivity.class, null);
        change.findViewById(R.id.tv_forgot_password).performClick();
        idle();
        Intent intent = awaitStarted(ForgetPasswordActivity.class);
        assertEquals(user[1], intent.getStringExtra("mobile"));
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, intent);

        EditText phone = forget.findViewById(R.id.et_registered_phone_num);
        // The prefilled phone is shown masked as the first three digits, four asterisks, then the
        // digits from index 7 on; for example, 13712345678 shows as 137****5678. The field is
        // disabled.
        assertEquals(user[1].substring(0, 3) + "****" + user[1].substring(7), phone.getText().toString());
        assertFalse(phone.isEnabled());

        // A null phone leaves the locked field alone, yet the code is still sent to the stored
        // number, since its SMS record is what the submit uses.
        getCode(forget, null);
        await("code sent", () -> app().getString(R.string.successful_to_get_verification_code).equals(toast()));
        submit(forget, null, server.smsCode(user[1]), "new456", "new456");
        awaitStarted(LoginActivity.class);
        // Logging in with new456 confirms that the reset was applied to the stored number's
        // account.
        assertTrue(logsIn(user[0], "new456"));
    }

    @Test
    public void backArrowCloses() {
        ForgetPasswordActivity forget = openFromLogin();
        // The toolbar's back arrow alone must finish the screen.
        forget.findViewById(R.id.toolbar_back).performClick();
        idle();
        assertTrue(forget.isFinishing());
    }
}
