/*
 * Covers the deposit screen. Its button text reflects the deposit state, and tapping it routes by
 * that state to top-up, account binding, the refund dialog and withdrawal, or refund records.
 * Server state is arranged first through http(): payDeposit creates a deposit order and marks it
 * paid, and bindAlipay binds an account and returns its id. deposit() then opens a fresh screen
 * and polls until the title and the button agree with the expected state.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.TopUpActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** DEPOSIT (CashPledgeActivity): the deposit and its state, top-up, refund, history. */
public class DepositTest extends AssetAreaTest {

    static void payDeposit(String token) throws Exception {
        // Reads data.orderNumber from the order response, then marks that order paid. A missing
        // field throws instead of continuing with an empty number.
        String no = json(http("POST", "deposit/recharge/order?depositId=1&payType=ali_pay", token)).getAsJsonObject("data").get("orderNumber").getAsString();
        http("GET", "order/pay/success?orderNumber=" + no, token);
    }

    static String bindAlipay(String token) throws Exception {
        return json(http("POST", "bindingAccount/ali?account=a@b.c&accountName=Tester", token)).getAsJsonObject("data").get("id").getAsString();
    }

    private CashPledgeActivity deposit(String state) {
        CashPledgeActivity pledge = open(CashPledgeActivity.class, null);
        TextView button = pledge.findViewById(R.id.tv_yajin_my_bag_money);
        // Both views are polled together: the title must show the 99.00 deposit, and the button
        // must show the wanted state label.
        await("state " + state, () -> "共享洗车：99.00元".equals(((TextView) pledge.findViewById(R.id.tv_yajin_title)).getText().toString())
                && state.equals(button.getText().toString()));
        return pledge;
    }

    @Test
    public void showsTheDepositUnpaidPaidAndRefunding() throws Exception {
        String token = loggedIn();
        // The states come in order: unpaid, then paid, then refunding after a refund request
        // against the bound account. Tapping while refunding opens the refund records with type 1.
        deposit(app().getString(R.string.member_prepaid_phone));
        payDeposit(token);
        deposit(app().getString(R.string.refund_deposit));
        http("POST", "deposit/refund?depositId=1&bindingAccountId=" + bindAlipay(token), token);
        CashPledgeActivity pledge = deposit(app().getString(R.string.a_refund_of));
        tap(pledge.findViewById(R.id.tv_yajin_my_bag_money));
        assertEquals(1, awaitStarted(WithdrawalRecordActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void unpaidOpensTopUpWithTheDeposit() throws Exception {
        loggedIn();
        CashPledgeActivity pledge = deposit(app().getString(R.string.member_prepaid_phone));
        tap(pledge.findViewById(R.id.tv_yajin_my_bag_money));
        // The top-up extras carry deposit id 1 and the amount as the same two-decimal string,
        // 99.00.
        Intent topUp = awaitStarted(TopUpActivity.class);
        assertEquals(1, topUp.getIntExtra("deposit_id", 0));
        assertEquals("99.00", topUp.getStringExtra("cash_deposit"));
    }

    @Test
    public void refundNeedsAnAccountThenWarnsOfGiftTicketsAndOpensWithdrawal() throws Exception {
        String token = loggedIn();
        payDeposit(token);
        CashPledgeActivity pledge = deposit(app().getString(R.string.refund_deposit));
        tap(pledge.findViewById(R.id.tv_yajin_my_bag_money));
        // Without a bound account, the tap warns with no_add and opens account binding.
        assertEquals(app().getString(R.string.no_add), toast());
        awaitStarted(AccountNumberBindActivity.class);

        bindAlipay(token);
        CashPledgeActivity bound = deposit(app().getString(R.string.refund_deposit));
        // Also waits for the private alipayBound flag, because the state label alone does not show
        // that the bound account has been loaded.
        await("the bound account", () -> ReflectionHelpers.<Boolean>getField(bound, "alipayBound"));
        tap(bound.findViewById(R.id.tv_yajin_my_bag_money));
        await("the refund dialog", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_return_hint) != null);
        assertEquals(app().getString(R.string.return_deposit_coupon_hint),
                ((TextView) dialog().findViewById(R.id.tv_return_hint)).getText().toString());
        // Confirming the gift-ticket warning opens withdrawal with type 1, the 99.00 amount and
        // deposit id 1.
        tap(dialog().findViewById(R.id.ic_return_deposit));
        Intent withdrawal = awaitStarted(WithdrawalActivity.class);
        assertEquals(1, withdrawal.getIntExtra("type", 0));
        assertEquals("99.00", withdrawal.getStringExtra("money"));
        assertEquals(1, withdrawal.getIntExtra("deposit_id", 0));
    }

    @Test
    public void historyIconOpensRefundRecords() throws Exception {
        loggedIn();
        // The title's right-hand view opens the same refund records, also with type 1.
        tap(open(CashPledgeActivity.class, null).findViewById(R.id.tv_right));
        assertEquals(1, awaitStarted(WithdrawalRecordActivity.class).getIntExtra("type", 0));
    }
}
