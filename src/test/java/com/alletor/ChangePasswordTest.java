/*
 * Exercises the change-password form reached from the person-info screen. submit fills the three
 * fields, taps tv_right, and each case is judged by the toast it leaves. The validation inputs are
 * ordered so that each one passes every earlier rule and fails only the next. The last two
 * submissions reach the server, and a real login then shows which password is in force.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;
import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;

import org.junit.Test;

import unnamed.CryptoUtils;
import unnamed.SpUtils;

/** CHANGE PASSWORD: the form rules in order, the server's answer, and the forgot link. */
public class ChangePasswordTest extends AppTest {

    private static ChangePasswordActivity openChangePassword() {
        PersonInfoActivity info = PersonInfoTest.openPersonInfo().get();
        info.findViewById(R.id.ic09_change_password).performClick();
        idle();
        return open(ChangePasswordActivity.class, awaitStarted(ChangePasswordActivity.class));
    }

    private static void submit(ChangePasswordActivity screen, String old, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_new_pwd_again)).setText(again);
        screen.findViewById(R.id.tv_right).performClick();
        idle();
    }

    private static String login(String name, String password) throws Exception {
        // The password is passed through CryptoUtils.encrypt before it goes into the query. The
        // raw response body is returned for the caller to search.
        return http("POST", "auth/login?userName=" + name + "&password=" + CryptoUtils.encrypt(password), null);
    }

    @Test
    public void rulesInOrderThenServerThenNewPasswordLogsIn() throws Exception {
        loggedIn();
        String mobile = SpUtils.getString(app(), "mobile", "");
        ChangePasswordActivity screen = openChangePassword();
        // Rule order: an empty field, then length under 6 (abc12 fails here before the same-as-old
        // check), then new equal to old, then the two new entries differing, then the
        // letters-and-digits rule. abcdefg passes the first four checks but has no digit.
        submit(screen, "", "abc12", "abc12");
        assertEquals("请填写完整信息", toast());
        submit(screen, "abc12", "abc12", "abc12");
        assertEquals("密码不能少于6位", toast());
        submit(screen, "abc123", "abc123", "abc124");
        assertEquals("新密码不能与旧密码相同", toast());
        submit(screen, "abc123", "abcdefg", "abcdefh");
        assertEquals("两次输入的密码不一致", toast());
        submit(screen, "abc123", "abcdefg", "abcdefg");
        assertEquals("密码须为6-16位字母和数字组合", toast());

        // wrong1 passes every local rule, so this message must come from the server, and the
        // screen stays open.
        submit(screen, "wrong1", "new1234", "new1234");
        await("the server's message", () -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // The old password is typed with surrounding spaces and is still expected to succeed.
        submit(screen, " abc123 ", "new1234", "new1234");
        await("the screen closed", screen::isFinishing);
        // After the change, only the new password yields a token at login.
        assertTrue(login(mobile, "new1234").contains("\"token\""));
        assertFalse(login(mobile, "abc123").contains("\"token\""));
    }

    @Test
    public void forgotOpensForgetPasswordWithStoredMobile() throws Exception {
        loggedIn();
        String mobile = SpUtils.getString(app(), "mobile", "");
        openChangePassword().findViewById(R.id.tv_forgot_password).performClick();
        idle();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, awaitStarted(ForgetPasswordActivity.class));
        assertEquals(mobile, forget.getIntent().getStringExtra("mobile"));
        // The field shows the stored mobile masked: characters 0–2 and from index 7 on are kept,
        // with four stars between. An 11-digit number therefore shows its first three and last
        // four digits.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), ((EditText) forget.findViewById(R.id.et_registered_phone_num)).getText().toString());
    }
}
