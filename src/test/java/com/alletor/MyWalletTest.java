/*
 * Checks the bill list of MyWalletActivity, reached from BillMyActivity's first row, against the
 * bills the server creates for paid recharges. recharge makes the data. The inner RecyclerView is
 * found inside the PullLoadMoreRecyclerView, and rows are read by scrolling each holder into view.
 * Pull up is done with real touch drags, while pull down calls SwipeRefreshLayout's listener by
 * reflection. Both then advance the main looper by 1.5 seconds in afterPull.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.bill.BillMyActivity;
import com.alletor.mvp.ui.activity.bill.MyWalletActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

/** WALLET list: first page newest first, pull up appends the next page, pull down reloads, empty and failed loads. */
public class MyWalletTest extends AppTest {

    /** A paid Alipay recharge of this amount: the server adds the balance and a bill. */
    static void recharge(String token, double amount) throws Exception {
        String order = http("POST", "wallet/recharge/order?amount=" + amount + "&payType=ali_pay", token);
        // Unlike MeTabTest.field, this regex only matches a quoted orderNumber value.
        http("GET", "order/pay/success?orderNumber=" + order.replaceAll(".*\"orderNumber\":\"([^\"]+)\".*", "$1"), token);
    }

    private static MyWalletActivity openWallet() {
        BillMyActivity billMy = open(BillMyActivity.class, null);
        billMy.findViewById(R.id.ic_bill_01).performClick();
        // The click only records the start intent; open then builds the wallet activity from that
        // same intent.
        return open(MyWalletActivity.class, awaitStarted(MyWalletActivity.class));
    }

    private static RecyclerView list(MyWalletActivity wallet) {
        return list((PullLoadMoreRecyclerView) wallet.findViewById(R.id.recycler_wallet));
    }

    static RecyclerView list(PullLoadMoreRecyclerView pull) {
        // Returns the first direct child of the pull layout that is a RecyclerView.
        for (int i = 0; ; i++) if (pull.getChildAt(i) instanceof RecyclerView) return (RecyclerView) pull.getChildAt(i);
    }

    static String row(RecyclerView list, int position, int id) {
        // Scrolls and idles first, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void drag(View view, float fromY, float toY) {
        // Every event shares t as its down time and the event times step 20 ms apart, so the whole
        // gesture reads as one 220 ms drag down the middle of the view.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps. For example, from 990 to 10 the first move lands at 990 + (10 −
            // 990) × 1 / 10 = 892.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** From the top, the user swipes up until the end of the list is reached. */
    private static void pullUp(RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        // Starts from the top, and each of the three drags runs from 10 px above the bottom edge
        // to 10 px below the top, so the list is carried to its end.
        for (int i = 0; i < 3; i++) drag(list, list.getHeight() - 10, 10);
        afterPull();
    }

    /**
     * A pull down ends in SwipeRefreshLayout handing the pull to its listener once its spinner animation ends; Robolectric's
     * view animations never deliver that end, so the listener is called as the layout would.
     */
    static void pullDown(SwipeRefreshLayout pull) throws Exception {
        // mListener is private in SwipeRefreshLayout; if the field is absent, getDeclaredField
        // throws NoSuchFieldException and the test fails there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        afterPull();
    }

    static void afterPull() {
        // Advances the main looper's clock by 1.5 s, running any delayed messages due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void pagesRefreshesAndEnds() throws Exception {
        String token = loggedIn();
        // Twelve recharges of 1 to 12 make twelve bills. A page holds ten, newest first, so row 0
        // is 12.00 and row 9 is 3.00.
        for (int i = 1; i <= 12; i++) recharge(token, i);
        MyWalletActivity wallet = openWallet();
        RecyclerView list = list(wallet);
        await("first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_wallet_hint_no_data).getVisibility());
        assertEquals("钱包充值", row(list, 0, R.id.tv_bag_zhangdan_title));
        assertEquals("12.00元", row(list, 0, R.id.tv_zhangdan_money));
        // The time is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(row(list, 0, R.id.tv_bag_zhangdan_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("3.00元", row(list, 9, R.id.tv_zhangdan_money));

        PullLoadMoreRecyclerView pull = wallet.findViewById(R.id.recycler_wallet);
        pullUp(list);
        // The second page brings the remaining two bills, 2.00 and 1.00, for twelve in all.
        await("next page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("2.00元", row(list, 10, R.id.tv_zhangdan_money));
        assertEquals("1.00元", row(list, 11, R.id.tv_zhangdan_money));

        // A third pull up asks past the end: the count stays 12 and the no-more-records toast
        // shows.
        pullUp(list);
        await("no more records", () -> app().getString(R.string.no_more_records).equals(toast()));
        assertEquals(12, list.getAdapter().getItemCount());

        recharge(token, 13);
        // Pull down loads from page one again, so the count falls back to ten with the new 13.00
        // bill on top, and the spinner stops.
        pullDown(pull);
        await("reloaded first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("13.00元", row(list, 0, R.id.tv_zhangdan_money));
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void emptyWalletSaysNoMoreRecords() throws Exception {
        loggedIn();
        MyWalletActivity wallet = openWallet();
        // With no bills, the empty first page alone gives the no-more-records toast and the
        // no-data hint, and leaves no spinner running.
        await("no more records", () -> app().getString(R.string.no_more_records).equals(toast()));
        assertEquals(0, list(wallet).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_wallet_hint_no_data).getVisibility());
        assertFalse(((PullLoadMoreRecyclerView) wallet.findViewById(R.id.recycler_wallet)).isRefreshing());
    }

    @Test
    public void failedLoadStopsTheSpinner() throws Exception {
        String token = loggedIn();
        BillMyActivity billMy = open(BillMyActivity.class, null);
        // Logging out on the server after BillMyActivity is open makes the wallet's first request
        // fail. The toast then carries the server's message, and the spinner must still stop.
        http("GET", "auth/logout", token);
        billMy.findViewById(R.id.ic_bill_01).performClick();
        MyWalletActivity wallet = open(MyWalletActivity.class, awaitStarted(MyWalletActivity.class));
        PullLoadMoreRecyclerView pull = wallet.findViewById(R.id.recycler_wallet);
        await("the server's message", () -> "登录已失效，请重新登录".equals(toast()));
        assertFalse(pull.isRefreshing());
    }
}
