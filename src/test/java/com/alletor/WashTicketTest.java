/*
 * Drives the wash-ticket screens in Robolectric against the backend that http() reaches. It checks
 * the vouchers list before and after tickets are bought over HTTP, the way from that list into
 * purchase, and the purchase screen's count, totals and wallet payment. The screens load
 * asynchronously, so each check first waits with await.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;
import com.alletor.mvp.ui.activity.asset.WashCarVouchersActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** TICKET vouchers, my wash tickets, and TICKETBUY: count, totals by the promotion rule, wallet pay. */
public class WashTicketTest extends AssetAreaTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private BuyWashTicketActivity buy() {
        BuyWashTicketActivity buy = open(BuyWashTicketActivity.class, null);
        // The promotion text appears only after the ticket kind has loaded, so the later count and
        // total checks see its price and rules.
        await("the ticket kind", () -> "满5张9折，满10张8折".equals(text(buy, R.id.tv_special_offer)));
        return buy;
    }

    @Test
    public void voucherRowListsMyTicketsOrTheEmptyHint() throws Exception {
        String token = loggedIn();
        TicketActivity tickets = open(TicketActivity.class, null);
        tap(((RecyclerView) tickets.findViewById(R.id.rv_ticket)).getChildAt(0));
        WashCarVouchersActivity mine = open(WashCarVouchersActivity.class, awaitStarted(WashCarVouchersActivity.class));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_no_coupon_yet).getVisibility());

        // Two tickets are bought outside the UI: an ali_pay order is created, then marked paid by
        // order/pay/success, and a freshly opened screen then lists them.
        String no = json(http("POST", "washCarTicket/buy/order?wctId=1&count=2&payType=ali_pay", token)).getAsJsonObject("data").get("orderNumber").getAsString();
        http("GET", "order/pay/success?orderNumber=" + no, token);
        WashCarVouchersActivity listed = open(WashCarVouchersActivity.class, null);
        RecyclerView list = listed.findViewById(R.id.rv_car_vouchers);
        await("two tickets", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, listed.findViewById(R.id.tv_no_coupon_yet).getVisibility());
    }

    @Test
    public void buyOpensTicketPurchase() throws Exception {
        loggedIn();
        tap(open(WashCarVouchersActivity.class, null).findViewById(R.id.tv_right));
        awaitStarted(BuyWashTicketActivity.class);
    }

    @Test
    public void countNeverBelowOneAndTotalsFollowThePromotionRule() throws Exception {
        setPayPassword(loggedIn(), "123456");
        BuyWashTicketActivity buy = buy();
        // Decreasing from the starting count of 1 leaves the count at 1.
        tap(buy.findViewById(R.id.iv_decude));
        assertEquals("1", text(buy, R.id.tv_num));
        // count carries over from one target to the next, so each target is reached by tapping add
        // from the last one. At 20.00 a ticket, 2 give 40.00 with no discount, 5 give 100.00 and
        // 90.00 after 10% off, and 10 give 200.00 and 160.00 after 20% off.
        int[] counts = {2, 5, 10};
        String[][] totals = {{"40.00元", "40.00元"}, {"100.00元", "90.00元"}, {"200.00元", "160.00元"}};
        int count = 1;
        for (int i = 0; i < counts.length; i++) {
            while (count < counts[i]) {
                tap(buy.findViewById(R.id.iv_add));
                count++;
            }
            assertEquals(String.valueOf(count), text(buy, R.id.tv_num));
            assertEquals(totals[i][0], text(buy, R.id.tv_total_money));
            assertEquals(totals[i][1], text(buy, R.id.tv_discount_money));
        }
        // Going back to 9 loses the 20% tier but keeps the 10% one: 9 × 20.00 = 180.00, discounted
        // to 162.00.
        tap(buy.findViewById(R.id.iv_decude));
        assertEquals("180.00元", text(buy, R.id.tv_total_money));
        assertEquals("162.00元", text(buy, R.id.tv_discount_money));
    }

    @Test
    public void payingFiveAddsThemAtTheDiscountedTotalAndCloses() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        fund(token, 100);
        BuyWashTicketActivity buy = buy();
        // The screen keeps the balance in a private string field, so waiting for "100.0" means the
        // funded wallet has loaded.
        await("the balance", () -> "100.0".equals(ReflectionHelpers.getField(buy, "balance")));
        // Four taps from 1 make 5 tickets: 5 × 20.00 × 0.9 = 90.00 shows in the dialog, which
        // leaves 100 − 90 = 10.
        for (int i = 1; i < 5; i++) tap(buy.findViewById(R.id.iv_add));
        tap(buy.findViewById(R.id.affirm_bt));
        assertEquals("90.00", ((TextView) dialog().findViewById(R.id.dialog_money)).getText().toString());
        typePayPassword("123456");
        await("paid", () -> app().getString(R.string.pay_success).equals(toast()));
        assertTrue(buy.isFinishing());
        assertEquals(10, balance(token), 0.001);
        assertEquals(5, json(http("GET", "washCarTicket/myTicket", token)).getAsJsonArray("data").size());
    }
}
