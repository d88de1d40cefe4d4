/*
 * Checks the wallet screen against the server. wallet opens a fresh AllowActivity and waits for
 * the given two-decimal balance, while fund and http set up server state. PayTask's reported
 * status picks which Alipay outcome a recharge sees. Balances are read back from the server to
 * prove what each payment did. Without a pay password the screen shows a prompt instead, which the
 * last test cancels.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.QuestionActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;

import org.junit.After;
import org.junit.Test;

/** WALLET (AllowActivity): balance, recharge by WeChat/Alipay, withdraw, FAQ, the set-password prompt. */
public class WalletTest extends AssetAreaTest {

    /**
     * Resets PayTask to the status that gives pay_canceled, so a test ending on success does not
     * pay in the next one.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus("6001");
    }

    /**
     * Waits until the balance text equals shown exactly; for example, fund(token, 42) must read
     * 42.00. Each call opens a new AllowActivity.
     */
    private AllowActivity wallet(String shown) {
        AllowActivity allow = open(AllowActivity.class, null);
        TextView money = allow.findViewById(R.id.asset_tv_money);
        await("balance " + shown, () -> shown.equals(money.getText().toString()));
        return allow;
    }

    @Test
    public void showsTheServerBalance() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        fund(token, 42);
        wallet("42.00");
    }

    @Test
    public void rechargeByWeChatFailsAndByAlipayCancelsPendsOrPays() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        AllowActivity allow = wallet("0.00");
        // box2 is the choice that credits 50 on success, as the final balance shows.
        tap(allow.findViewById(R.id.box2));
        tap(allow.findViewById(R.id.tv_yue_chonzhi));
        await("WeChat's failure", () -> app().getString(R.string.pay_failure).equals(toast()));

        // Alipay with status 6001 gives pay_canceled and with 8000 gives pay_results_confirm.
        // Neither changes the balance.
        tap(allow.findViewById(R.id.cb_alipay));
        tap(allow.findViewById(R.id.tv_yue_chonzhi));
        await("cancelled", () -> app().getString(R.string.pay_canceled).equals(toast()));
        PayTask.setResultStatus("8000");
        tap(allow.findViewById(R.id.tv_yue_chonzhi));
        await("pending", () -> app().getString(R.string.pay_results_confirm).equals(toast()));
        assertEquals(0, balance(token), 0.001);

        // Only status 9000 credits the wallet.
        PayTask.setResultStatus("9000");
        tap(allow.findViewById(R.id.tv_yue_chonzhi));
        await("paid", () -> app().getString(R.string.pay_success).equals(toast()));
        assertEquals(50, balance(token), 0.001);
    }

    @Test
    public void withdrawNeedsABalanceAndOpensWithdrawalOrPendingRecords() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        AllowActivity allow = wallet("0.00");
        // With a zero balance, withdraw only shows the Label_balance toast and starts nothing.
        tap(allow.findViewById(R.id.tv_yue_tixian));
        await("no balance", () -> app().getString(R.string.Label_balance).equals(toast()));
        assertNull(nextStarted());

        fund(token, 20);
        allow = wallet("20.00");
        // With funds, the same button opens WithdrawalActivity.
        tap(allow.findViewById(R.id.tv_yue_tixian));
        awaitStarted(WithdrawalActivity.class);

        // Binds an account through bindingAccount/ali and requests a withdrawal of 5 directly on
        // the server, so a withdrawal is pending. The same button must now open
        // WithdrawalRecordActivity instead.
        String account = json(http("POST", "bindingAccount/ali?account=a@b.c&accountName=Tester", token)).getAsJsonObject("data").get("id").getAsString();
        http("POST", "wallet/withdraw?bindingAccountId=" + account + "&amount=5", token);
        tap(allow.findViewById(R.id.tv_yue_tixian));
        awaitStarted(WithdrawalRecordActivity.class);
    }

    @Test
    public void questionMarkOpensTheWalletFaq() throws Exception {
        setPayPassword(loggedIn(), "123456");
        // The question mark opens QuestionActivity, whose first question must be the wallet one.
        tap(wallet("0.00").findViewById(R.id.tv_allow_issue));
        Intent faq = awaitStarted(QuestionActivity.class);
        QuestionActivity question = open(QuestionActivity.class, faq);
        assertEquals("我的钱包可以提现吗？", ((TextView) question.findViewById(R.id.tv_question1)).getText().toString());
    }

    @Test
    public void cancellingTheSetPasswordPromptClosesTheWallet() throws Exception {
        // No pay password is set here, so the wallet shows an AlertDialog prompt, and its negative
        // button must finish the screen.
        loggedIn();
        AllowActivity allow = open(AllowActivity.class, null);
        await("the set-password prompt", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(allow.isFinishing());
    }
}
