/*
 * Tests the pay-password flows using AssetAreaTest's helpers for server setup, funding, the pay
 * dialog and key presses. It covers the purchase dialog on BuyWashTicketActivity, whose
 * remaining-tries count is kept per user in SpUtils. It also covers setting a password on
 * SettingTradePWDActivity by typing it twice, and modifying it (type 3) after the server checks
 * the old one. Finally it resets the password (type 2) after an SMS code on
 * ChangePayPasswordActivity. The server's view is checked through verifyPayPassword: 200 means
 * accepted and 320 means wrong.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;
import com.alletor.mvp.ui.activity.asset.ChangePayPasswordActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;
import com.alletor.mvp.ui.widget.NumberKeyboardView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.SpUtils;

/** PAY-3 (the pay dialog's tries), PAYPWD set / modify / forgot, and the number pad. */
public class PayPasswordTest extends AssetAreaTest {

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void keys(SettingTradePWDActivity screen, String keys) {
        // Each character of keys becomes a press on the screen's NumberKeyboardView.
        press((NumberKeyboardView) screen.findViewById(R.id.am_nkv_keyboard), keys);
    }

    private BuyWashTicketActivity payDialog() {
        BuyWashTicketActivity buy = open(BuyWashTicketActivity.class, null);
        // Reads the private fields payPasswordSet and ticketId by reflection, so the confirm
        // button is only tapped once the wallet state and a ticket have loaded.
        await("the balance and the ticket", () -> ReflectionHelpers.<Boolean>getField(buy, "payPasswordSet")
                && ReflectionHelpers.<Integer>getField(buy, "ticketId") != 0);
        tap(buy.findViewById(R.id.affirm_bt));
        assertTrue(dialog().isShowing());
        return buy;
    }

    private int storedTries() {
        // -1 means no count is stored for this user, as right after a successful payment.
        return SpUtils.getInt(app(), "error_pwd_number" + SpUtils.getString(app(), "user_id", ""), -1);
    }

    @Test
    public void wrongPasswordsCountDownRightOneResetsZeroBlocksAndForgotOpensReset() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        fund(token, 100);
        payDialog();
        // With no failure stored yet, the dialog's error line is hidden.
        assertNotEquals(View.VISIBLE, dialog().findViewById(R.id.fl_pwd_error).getVisibility());
        typePayPassword("111111");
        // The toast carries the server's wording. After reopening, the dialog's error line is
        // built from the stored count, so the two texts differ slightly.
        await("the server's message", () -> "支付密码错误，还可输入4次".equals(toast()));
        payDialog();
        assertEquals("支付密码错误，还可以输入4次", text(dialog().findViewById(R.id.fl_pwd_error)));
        typePayPassword("222222");
        // The second wrong try lowers the stored count to 3.
        await("counted down", () -> storedTries() == 3);
        BuyWashTicketActivity buy = payDialog();
        assertEquals("支付密码错误，还可以输入3次", text(dialog().findViewById(R.id.fl_pwd_error)));
        // The right password pays: the screen finishes, the stored count is removed (-1), and the
        // balance goes from 100 to 80.
        typePayPassword("123456");
        await("paid", () -> app().getString(R.string.pay_success).equals(toast()));
        assertTrue(buy.isFinishing());
        assertEquals(-1, storedTries());
        assertEquals(80, balance(token), 0.001);

        // Four wrong checks sent straight to the server leave one try there. The app has stored
        // nothing, so its error line stays hidden. The next wrong try in the dialog then brings
        // the stored count to 0.
        for (int i = 0; i < 4; i++) verifyPayPassword(token, "000000");
        payDialog();
        assertNotEquals(View.VISIBLE, dialog().findViewById(R.id.fl_pwd_error).getVisibility());
        typePayPassword("333333");
        await("locked", () -> storedTries() == 0);
        payDialog();
        typePayPassword("123456");
        // Checked right after typing, with no await. At zero tries even the right password is
        // refused, and the balance stays at 80.
        assertEquals(app().getString(R.string.password_error_number), toast());
        assertEquals(80, balance(token), 0.001);
        // Forgot opens ChangePayPasswordActivity and closes the dialog.
        tap(dialog().findViewById(R.id.tv_forgetPwd));
        awaitStarted(ChangePayPasswordActivity.class);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void setTwiceAfterAMismatch() throws Exception {
        String token = loggedIn();
        SettingTradePWDActivity set = open(SettingTradePWDActivity.class, null);
        keys(set, "123456");
        // Six digits end the first entry, and the title asks for the same password again.
        assertEquals(app().getString(R.string.Label_please_inpunt_again), text(set.findViewById(R.id.tv_set_trade_pwd_title)));
        keys(set, "654321");
        // A different second entry is refused with a toast. The twelve keys after it succeed, so
        // they are taken as a new first entry plus a matching second one.
        assertEquals(app().getString(R.string.two_password_hint_enter_again), toast());
        keys(set, "123456123456");
        await("set", () -> set.isFinishing());
        assertEquals(app().getString(R.string.set_success), toast());
        assertEquals(200, verifyPayPassword(token, "123456"));
    }

    @Test
    public void modifyChecksTheOldOneOnTheServerThenTakesTheNewTwice() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        PersonInfoActivity info = open(PersonInfoActivity.class, null);
        // The row's label and the type extra depend on payPasswordSet, so the test waits until it
        // is true.
        await("the wallet state", () -> ReflectionHelpers.<Boolean>getField(info, "payPasswordSet"));
        tap(info.findViewById(R.id.ic08_pay_password));
        Intent intent = awaitStarted(SettingTradePWDActivity.class);
        // Type 3 is the modify mode.
        assertEquals(3, intent.getIntExtra("pay_password_type", 0));
        SettingTradePWDActivity modify = open(SettingTradePWDActivity.class, intent);
        keys(modify, "111111");
        View error = modify.findViewById(R.id.tv_setting_pwd_error);
        await("the wrong old one", () -> error.getVisibility() == View.VISIBLE);
        // A wrong old password shows the error line with 4 tries left.
        assertEquals("支付密码错误，还可以输入4次", text(error));
        synchronized (server) { // the server answers only after the key that follows the sixth
            keys(modify, "1234567");
        }
        // Once the block above exits the server can reply, and the title turning to
        // set_new_password shows the old password was accepted.
        await("the old one verified", () -> app().getString(R.string.set_new_password).equals(text(modify.findViewById(R.id.tv_set_trade_pwd_title))));
        // The new password is typed twice in one run of twelve keys.
        keys(modify, "654321654321");
        await("modified", () -> modify.isFinishing());
        // Afterwards the new password is accepted and the old one gets 320.
        assertEquals(200, verifyPayPassword(token, "654321"));
        assertEquals(320, verifyPayPassword(token, "123456"));
    }

    @Test
    public void forgotSendsACodeCountsDownAndResetsWithTheNewOneTwice() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        String mobile = SpUtils.getString(app(), "mobile", "");
        ChangePayPasswordActivity forgot = open(ChangePayPasswordActivity.class, null);
        // The hint keeps the first three characters of the mobile and everything from index 7 on,
        // with four stars between; for eleven digits that leaves the last four.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7),
                ((EditText) forgot.findViewById(R.id.et_change_pay_password_mobile)).getHint().toString());
        Button getCode = forgot.findViewById(R.id.bt_change_pay_password_code);
        tap(getCode);
        // After sending, the button shows a 60-second countdown and is disabled; advancing the
        // looper 60 s restores its label and enables it.
        await("the code sent", () -> "60秒后重新获取".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(app().getString(R.string.Label_get_securityCode), getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        EditText code = forgot.findViewById(R.id.et_input_your_code);
        code.setText("12");
        tap(forgot.findViewById(R.id.affirm_bt));
        // A two-digit code is refused at once with a toast, and no screen starts.
        assertEquals(app().getString(R.string.Label_correct_verification), toast());
        // server.smsCode gives the code the server sent to this mobile.
        code.setText(server.smsCode(mobile));
        tap(forgot.findViewById(R.id.affirm_bt));
        Intent intent = awaitStarted(SettingTradePWDActivity.class);
        assertTrue(forgot.isFinishing());
        // Type 2 is the reset mode, and the forgot screen finishes when it starts.
        assertEquals(2, intent.getIntExtra("pay_password_type", 0));
        SettingTradePWDActivity reset = open(SettingTradePWDActivity.class, intent);
        keys(reset, "246810246810");
        await("reset", () -> reset.isFinishing());
        assertEquals(200, verifyPayPassword(token, "246810"));
        assertEquals(320, verifyPayPassword(token, "123456"));
    }

    @Test
    public void numberPadTypesAndDeletesDigits() throws Exception {
        String token = loggedIn();
        SettingTradePWDActivity set = open(SettingTradePWDActivity.class, null);
        // The second entry 134567 must match this first one. That means the dot key adds nothing
        // and < removes the 2 before 3 to 7 are typed.
        keys(set, "1.2<34567");
        assertEquals(app().getString(R.string.Label_please_inpunt_again), text(set.findViewById(R.id.tv_set_trade_pwd_title)));
        keys(set, "134567");
        await("set", () -> set.isFinishing());
        assertEquals(200, verifyPayPassword(token, "134567"));
    }
}
