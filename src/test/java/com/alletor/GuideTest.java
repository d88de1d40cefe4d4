/*
 * Checks where the launch screen leads. On a first run the guide's enter button opens login and
 * closes the guide. Later runs are set up by laterRun, which clears the first-run flag, stores the
 * given token and advances the main looper by one second. The test then waits for login or main,
 * depending on whether the server accepts the token.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.login.LoginActivity;
import com.alletor.mvp.ui.activity.wizard.GuideActivity;

import org.junit.Test;

import java.time.Duration;

import unnamed.SpUtils;

/** GUIDE: the launcher's first run, and later runs without, with and with a rejected token. */
public class GuideTest extends AppTest {

    private GuideActivity laterRun(String token) {
        SpUtils.putBoolean(app(), "key_first_run", false);
        SpUtils.putString(app(), "token", token);
        GuideActivity guide = open(GuideActivity.class, null);
        // Nothing may start at once on a later run; the move happens only after the one-second
        // idle below.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return guide;
    }

    @Test
    public void firstRunLeadsOnToLogin() {
        GuideActivity guide = open(GuideActivity.class, null);
        guide.findViewById(R.id.guide_enter_bt).performClick();
        awaitStarted(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void noTokenOpensLoginAfterASecond() {
        // With an empty token the guide goes to login once the second has passed.
        GuideActivity guide = laterRun("");
        awaitStarted(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void storedTokenIsVerifiedThenMainOpens() throws Exception {
        loggedIn();
        // The token that loggedIn stored is put back, so the guide has a token the server accepts.
        GuideActivity guide = laterRun(SpUtils.getString(app(), "token", ""));
        awaitStarted(MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void rejectedTokenLeadsToLogin() {
        GuideActivity guide = laterRun("no-such-token");
        awaitStarted(LoginActivity.class);
        // A token the server rejects is cleared from storage as well as leading to login.
        assertEquals("", SpUtils.getString(app(), "token", ""));
        assertTrue(guide.isFinishing());
    }
}
