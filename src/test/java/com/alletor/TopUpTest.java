/*
 * Pays the deposit from the TopUp screen through each channel and checks the server's record.
 * Screens open as the deposit screen starts them, and PayTask's reported status is set per test to
 * choose between cancel and success. depositPaid and balance read the outcome over http. Every
 * test sets a pay password first, because topUp waits for the screen to see one.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.QuestionActivity;
import com.alletor.mvp.ui.activity.asset.TopUpActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** TOPUP: the deposit paid by WeChat, Alipay or the wallet (pay password); its FAQ. */
public class TopUpTest extends AssetAreaTest {

    /**
     * Returns PayTask to the status that produces pay_canceled, so one test's success does not
     * carry into the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus("6001");
    }

    /**
     * Reads pay from the first entry of deposit/list, so an empty list throws instead of returning
     * false.
     */
    private static boolean depositPaid(String token) throws Exception {
        return json(http("GET", "deposit/list", token)).getAsJsonArray("data").get(0).getAsJsonObject().get("pay").getAsBoolean();
    }

    /** Opens TopUp as the deposit screen starts it. */
    private TopUpActivity topUp() {
        CashPledgeActivity pledge = open(CashPledgeActivity.class, null);
        TextView button = pledge.findViewById(R.id.tv_yajin_my_bag_money);
        // Waits until the deposit screen shows 99.00 before tapping, so TopUp receives the loaded
        // amount.
        await("the deposit", () -> ((TextView) pledge.findViewById(R.id.tv_yajin_title)).getText().toString().contains("99.00"));
        tap(button);
        Intent intent = awaitStarted(TopUpActivity.class);
        TopUpActivity topUp = open(TopUpActivity.class, intent);
        assertEquals("99.00", ((TextView) topUp.findViewById(R.id.asset_tv_money)).getText().toString());
        // Reads the private payPasswordSet field, which the wait needs to be true. Every caller
        // sets a pay password first.
        await("the wallet", () -> ReflectionHelpers.<Boolean>getField(topUp, "payPasswordSet"));
        return topUp;
    }

    @Test
    public void weChatFailsAndAlipayPaysTheDeposit() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        TopUpActivity topUp = topUp();
        // The first submit, before any channel is picked, must fail with the WeChat failure toast.
        tap(topUp.findViewById(R.id.tv_top_up));
        await("WeChat's failure", () -> app().getString(R.string.pay_failure).equals(toast()));

        tap(topUp.findViewById(R.id.cb_alipay));
        tap(topUp.findViewById(R.id.tv_top_up));
        await("cancelled", () -> app().getString(R.string.pay_canceled).equals(toast()));
        // A cancelled Alipay payment leaves the deposit unpaid.
        assertFalse(depositPaid(token));
        PayTask.setResultStatus("9000");
        tap(topUp.findViewById(R.id.tv_top_up));
        await("paid", () -> app().getString(R.string.pay_success).equals(toast()));
        assertTrue(depositPaid(token));
        // Alipay pays the deposit without touching the wallet, so the balance stays 0.
        assertEquals(0, balance(token), 0.001);
    }

    @Test
    public void walletPayNeedsTheBalanceThenDebitsIt() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        // 50 is below the 99.00 deposit, so wallet pay is refused with Label_balance and the
        // password dialog closes.
        fund(token, 50);
        TopUpActivity topUp = topUp();
        tap(topUp.findViewById(R.id.cb_wallet_pay));
        tap(topUp.findViewById(R.id.tv_top_up));
        typePayPassword("123456");
        assertEquals(app().getString(R.string.Label_balance), toast());
        assertFalse(dialog().isShowing());

        // fund adds to the balance, so 50 + 60 = 110, as the dialog shows. Paying 99 then leaves
        // 11.
        fund(token, 60);
        topUp = topUp();
        tap(topUp.findViewById(R.id.cb_wallet_pay));
        tap(topUp.findViewById(R.id.tv_top_up));
        assertEquals("余额：110.0元", ((TextView) dialog().findViewById(R.id.textShouxuFei)).getText().toString());
        typePayPassword("123456");
        await("paid", () -> app().getString(R.string.pay_success).equals(toast()));
        assertEquals(11, balance(token), 0.001);
        assertTrue(depositPaid(token));
    }

    @Test
    public void questionMarkOpensTheDepositFaq() throws Exception {
        setPayPassword(loggedIn(), "123456");
        // The question mark starts QuestionActivity, whose first question must be the deposit one.
        tap(topUp().findViewById(R.id.tv_cash_pledge));
        QuestionActivity question = open(QuestionActivity.class, awaitStarted(QuestionActivity.class));
        assertEquals("押金可以提现吗？", ((TextView) question.findViewById(R.id.tv_question1)).getText().toString());
    }
}
