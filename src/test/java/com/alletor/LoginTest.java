/*
 * Tests the login screen against the test server. type fills both fields, presses login and idles.
 * A wrong password must leave no token, while the right one must store the token, the mobile and
 * the CryptoUtils-encrypted password and then open MainActivity. The register and forgot-password
 * links are checked to start their screens.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;
import com.alletor.mvp.ui.activity.login.RegisteredActivity;

import org.junit.Test;

import unnamed.CryptoUtils;
import unnamed.SpUtils;

/** LOGIN: empty fields, a wrong then the right password, and the two links. */
public class LoginTest extends AppTest {

    private void type(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.login_number_et)).setText(name);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        idle();
    }

    @Test
    public void emptyFieldAsksForBoth() {
        LoginActivity login = open(LoginActivity.class, null);
        // Two empty fields give the single password_hint toast.
        type(login, "", "");
        assertEquals(app().getString(R.string.password_hint), toast());
    }

    @Test
    public void wrongThenRightPassword() throws Exception {
        String[] user = signUp("abc123");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, user[0], "wrong1");
        View progress = login.findViewById(R.id.login_pb);
        // The progress bar hiding marks the server's reply, and only then is the toast read.
        await("the server's message", () -> progress.getVisibility() != View.VISIBLE);
        assertEquals("用户名或密码错误", toast());
        assertEquals("", SpUtils.getString(app(), "token", ""));

        // The permissions are granted before the good login, which is expected to reach
        // MainActivity.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        type(login, user[0], "abc123");
        awaitStarted(MainActivity.class);
        assertFalse(SpUtils.getString(app(), "token", "").isEmpty());
        assertEquals(user[1], SpUtils.getString(app(), "mobile", ""));
        // The password is stored in its encrypted form, which is also what the reset tests send to
        // the login endpoint.
        assertEquals(CryptoUtils.encrypt("abc123"), SpUtils.getString(app(), "password", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void linksOpenRegisterAndForgotPassword() {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.registered_user_tv).performClick();
        awaitStarted(RegisteredActivity.class);
        // Login stays open after the first link, so the second link is clicked on the same screen.
        login.findViewById(R.id.forget_password_tv).performClick();
        awaitStarted(ForgetPasswordActivity.class);
    }
}
