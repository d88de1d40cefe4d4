/*
 * Exercises withdrawal and deposit refund end to end under Robolectric. Each test first sets up
 * the backend directly over HTTP: login, pay password, recharge, bound accounts or a paid deposit.
 * It then drives the wallet, withdrawal, deposit and record screens, and checks both what they
 * show and what the backend reports afterwards. The helpers follow one sequence: openWithdrawal
 * waits for the balance, chooser picks the payout account, amount submits, and typePassword
 * answers the pay-password dialog that follows.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.ShowDetailsActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.ShowResultActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;
import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;
import com.alletor.mvp.ui.activity.me.MyBankCardActivity;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;

import unnamed.CryptoUtils;
import unnamed.PayPasswordDialog;
import unnamed.SpUtils;

/** WD-1..6, SR-1, WDR-1, SD-1: withdrawing and refunding through the pay password, the records and their details. */
public class WithdrawalTest extends AppTest {
    /**
     * The card's last four digits, 1234, reappear in the account label that the withdrawal screens
     * build; ALI is the bound Alipay account the chooser must show.
     */
    static final String CARD = "6222020000001234", ALI = "13800001111";

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    static void payPassword(String token) throws Exception {
        // Sets the pay password that every typePassword("123456") in these tests must match, so
        // any other input counts as a wrong try.
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt("123456"), token);
    }

    static int bindCard(String token) throws Exception {
        String body = http("POST", "bindingAccount/bankCard?name=" + enc("工商银行") + "&account=" + CARD + "&accountName="
                + enc("张三") + "&mobile=13800002222", token);
        // The greedy leading .* keeps the last "id": number in the one-line body, and that number
        // is taken as the new account's id. If nothing matches, the body stays whole and parseInt
        // throws.
        return Integer.parseInt(body.replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    static int bindAli(String token) throws Exception {
        String body = http("POST", "bindingAccount/ali?account=" + ALI + "&accountName=" + enc("张三"), token);
        return Integer.parseInt(body.replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    static void payDeposit(String token) throws Exception {
        String order = http("POST", "deposit/recharge/order?depositId=1&payType=ali_pay", token);
        // The order number is cut out of the response the same way, then order/pay/success marks
        // the ali_pay order paid without any payment UI.
        http("GET", "order/pay/success?orderNumber=" + order.replaceAll(".*\"orderNumber\":\"([^\"]+)\".*", "$1"), token);
    }

    /** The wallet screen's withdraw button, as the asset tab opens the wallet with no extras. */
    static AllowActivity openAllow(String balance) {
        AllowActivity allow = open(AllowActivity.class, null);
        TextView money = allow.findViewById(R.id.asset_tv_money);
        // Waits until the shown balance equals the expected text exactly, for example "300.00"
        // after a 300 recharge, so callers know the wallet data has arrived.
        await("balance " + balance, () -> balance.equals(money.getText().toString()));
        return allow;
    }

    static WithdrawalActivity openWithdrawal(String balance) {
        // The withdraw button only starts the next screen. That screen is opened from the recorded
        // intent, and its balance is awaited again because it loads its own.
        openAllow(balance).findViewById(R.id.tv_yue_tixian).performClick();
        WithdrawalActivity withdrawal = open(WithdrawalActivity.class, awaitStarted(WithdrawalActivity.class));
        TextView shown = withdrawal.findViewById(R.id.tv_washBalance);
        await("balance on the withdrawal screen", () -> balance.equals(shown.getText().toString()));
        return withdrawal;
    }

    /** Opens the account chooser until the bound accounts have arrived and the given row shows its account. */
    static Dialog chooser(WithdrawalActivity withdrawal, int row, String account) {
        Dialog[] dialog = new Dialog[1];
        await("the chooser showing " + account, () -> {
            // Each retry closes the previous chooser first, so getLatestDialog returns the one
            // just opened. The loop ends once the row shows the account, which means the bound
            // accounts have loaded.
            if (dialog[0] != null) dialog[0].dismiss();
            withdrawal.findViewById(R.id.ic_get_money).performClick();
            idle();
            dialog[0] = ShadowDialog.getLatestDialog();
            return account.equals(text(dialog[0].findViewById(row), R.id.tv_data));
        });
        return dialog[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void amount(WithdrawalActivity withdrawal, String amount) {
        ((EditText) withdrawal.findViewById(R.id.et_tixian_input_money)).setText(amount);
        // Sets the amount field and taps submit; whatever the screen does next (a toast, the
        // chooser or the pay dialog) is left for the caller to assert.
        tap(withdrawal.findViewById(R.id.tv_tixian_allow_button));
    }

    static PayPasswordDialog typePassword(String password) {
        PayPasswordDialog pay = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        EditText field = pay.findViewById(R.id.et_pwd_real);
        // Characters go in one at a time with idle() after each, so the dialog handles every
        // keystroke before the next one arrives, as it would with real typing.
        for (char c : password.toCharArray()) {
            field.append(String.valueOf(c));
            idle();
        }
        return pay;
    }

    static boolean marked(Dialog chooser, int row) {
        return chooser.findViewById(row).findViewById(R.id.asset_next).getBackground() != null;
    }

    @Test
    public void withdrawToTheCardThenComplete() throws Exception {
        String token = loggedIn();
        payPassword(token);
        MyWalletTest.recharge(token, 300);
        bindCard(token);
        bindAli(token);
        WithdrawalActivity withdrawal = openWithdrawal("300.00");
        // Both accounts are bound, and the chooser opens with the card row already marked, before
        // any tap.
        Dialog chooser = chooser(withdrawal, R.id.inc_bank_card, CARD);
        assertEquals(ALI, text(chooser.findViewById(R.id.inc_ali_pay), R.id.tv_data));
        assertTrue(marked(chooser, R.id.inc_bank_card));
        // Tapping a row also starts that account's screen with type 1. The card row is tapped
        // last, just before confirm, and the label then names the card.
        tap(chooser.findViewById(R.id.inc_bank_card));
        assertEquals(1, awaitStarted(MyBankCardActivity.class).getIntExtra("type", -1));
        tap(chooser.findViewById(R.id.inc_ali_pay));
        assertEquals(1, awaitStarted(BindingAliPayActivity.class).getIntExtra("type", -1));
        tap(chooser.findViewById(R.id.inc_bank_card));
        tap(chooser.findViewById(R.id.tv_choose_confirm));
        // The label is the bank name followed by the last four digits of CARD.
        assertEquals("工商银行（尾号1234）", text(withdrawal.getWindow().getDecorView(), R.id.tv_data));

        // Withdrawing 100 of 300 closes the screen and passes the amount as typed ("100") and the
        // label to the result screen. The backend then shows 200 left, a pending record (finish 0)
        // with its submitted step, and a −100 bill.
        amount(withdrawal, "100");
        typePassword("123456");
        Intent result = awaitStarted(ShowResultActivity.class);
        assertTrue(withdrawal.isFinishing());
        assertEquals("100", result.getStringExtra("money"));
        assertEquals("工商银行（尾号1234）", result.getStringExtra("account"));
        assertTrue(http("GET", "wallet/info", token).contains("\"balance\":200.0"));
        String records = http("GET", "wallet/withdraw/list", token);
        assertTrue(records, records.contains("\"amount\":100.0") && records.contains("\"finish\":0") && records.contains("提交提现申请"));
        assertTrue(http("GET", "bill/list", token).contains("\"amount\":-100.0"));

        // The result screen is opened from the recorded intent to check what it shows; its confirm
        // button only closes it.
        ShowResultActivity shown = open(ShowResultActivity.class, result);
        assertEquals("100", text(shown.findViewById(R.id.ic_withdrawal_amount), R.id.tv_data));
        assertEquals("工商银行（尾号1234）", text(shown.findViewById(R.id.ic_withdrawal_way), R.id.tv_data));
        assertEquals(app().getString(R.string.withdrawal_successful), text(shown.getWindow().getDecorView(), R.id.tv_withdrawal));
        tap(shown.findViewById(R.id.affirm_bt));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void refundAPaidDeposit() throws Exception {
        String token = loggedIn();
        payPassword(token);
        payDeposit(token);
        bindAli(token);
        CashPledgeActivity pledge = open(CashPledgeActivity.class, null);
        TextView button = pledge.findViewById(R.id.tv_yajin_my_bag_money);
        // The button reads as refund only once the paid deposit has loaded, and the private
        // alipayBound field turns true only once the bound account has loaded. Both must hold
        // before the tap.
        await("the paid deposit", () -> app().getString(R.string.refund_deposit).equals(button.getText().toString()));
        await("the bound account", () -> ReflectionHelpers.<Boolean>getField(pledge, "alipayBound"));
        tap(button);
        await("the return dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ic_return_deposit));
        // The refund reuses the withdrawal screen: the amount is fixed to the deposit price,
        // 99.00, the field is disabled and take-all is hidden.
        WithdrawalActivity refund = open(WithdrawalActivity.class, awaitStarted(WithdrawalActivity.class));
        EditText amount = refund.findViewById(R.id.et_tixian_input_money);
        assertEquals("99.00", amount.getText().toString());
        assertFalse(amount.isEnabled());
        assertNotEquals("no take-all for a fixed refund", View.VISIBLE, refund.findViewById(R.id.tv_withdrawal_get_all).getVisibility());
        tap(refund.findViewById(R.id.tv_right));
        // Records opened from here get type 1, the refund records, whereas the plain withdrawal
        // screen passes −1.
        assertEquals(1, awaitStarted(WithdrawalRecordActivity.class).getIntExtra("type", 0));

        // With only Alipay bound, its row is the marked one. No amount is typed, because the field
        // is already filled.
        Dialog chooser = chooser(refund, R.id.inc_ali_pay, ALI);
        assertTrue(marked(chooser, R.id.inc_ali_pay));
        tap(chooser.findViewById(R.id.tv_choose_confirm));
        tap(refund.findViewById(R.id.tv_tixian_allow_button));
        typePassword("123456");
        Intent result = awaitStarted(ShowResultActivity.class);
        // The result carries type 1, which switches its title to the refund wording, and the
        // backend lists a pending refund of 99.
        assertEquals(1, result.getIntExtra("type", -1));
        String records = http("GET", "deposit/refund/list", token);
        assertTrue(records, records.contains("\"amount\":99.0") && records.contains("\"finish\":0"));
        assertEquals(app().getString(R.string.return_deposit_results), text(open(ShowResultActivity.class, result).getWindow().getDecorView(), R.id.toolbar_title));
    }

    @Test
    public void allFillsTheBalanceUpTo500() throws Exception {
        String token = loggedIn();
        payPassword(token);
        MyWalletTest.recharge(token, 300);
        WithdrawalActivity withdrawal = openWithdrawal("300.00");
        tap(withdrawal.findViewById(R.id.tv_withdrawal_get_all));
        assertEquals("300.00", ((EditText) withdrawal.findViewById(R.id.et_tixian_input_money)).getText().toString());
        // After another 500 the balance is 800, but take-all stops at 500. The value is compared
        // as a number, so both "500" and "500.00" pass.
        MyWalletTest.recharge(token, 500);
        withdrawal = openWithdrawal("800.00");
        tap(withdrawal.findViewById(R.id.tv_withdrawal_get_all));
        assertEquals(500.0, Double.parseDouble(((EditText) withdrawal.findViewById(R.id.et_tixian_input_money)).getText().toString()), 0);
    }

    @Test
    public void recordsIconOpensTheRecordsOfTheSameType() throws Exception {
        String token = loggedIn();
        payPassword(token);
        MyWalletTest.recharge(token, 10);
        tap(openWithdrawal("10.00").findViewById(R.id.tv_right));
        assertEquals(-1, awaitStarted(WithdrawalRecordActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void amountRulesStopBeforeThePassword() throws Exception {
        String token = loggedIn();
        payPassword(token);
        MyWalletTest.recharge(token, 800);
        bindCard(token);
        WithdrawalActivity withdrawal = openWithdrawal("800.00");
        // An empty amount is reported even with no account chosen. A valid 100 is then stopped for
        // the missing account, and no dialog of any kind has opened.
        amount(withdrawal, "");
        assertEquals(app().getString(R.string.Label_please_input_withdrawal_amount), toast());
        amount(withdrawal, "100");
        assertEquals(app().getString(R.string.select_refund_account), toast());
        assertNull(ShadowDialog.getLatestDialog());
        tap(chooser(withdrawal, R.id.inc_bank_card, CARD).findViewById(R.id.tv_choose_confirm));
        // With the card chosen, 500.01 is just over the 500 limit, 0 gets the ask-for-amount
        // message, and a lone "." counts as no amount.
        amount(withdrawal, "500.01");
        assertEquals(app().getString(R.string.Label_exceeding_withdrawal_limit), toast());
        amount(withdrawal, "0");
        assertEquals(app().getString(R.string.input_refund_amount), toast());
        amount(withdrawal, ".");
        assertEquals(app().getString(R.string.Label_please_input_withdrawal_amount), toast());
        // None of these attempts reached the password step, so the backend balance stays at 800.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
        assertTrue(http("GET", "wallet/info", token).contains("\"balance\":800.0"));
    }

    @Test
    public void wrongPasswordShowsTriesLeftThenLocks() throws Exception {
        String token = loggedIn();
        payPassword(token);
        MyWalletTest.recharge(token, 300);
        bindCard(token);
        WithdrawalActivity withdrawal = openWithdrawal("300.00");
        tap(chooser(withdrawal, R.id.inc_bank_card, CARD).findViewById(R.id.tv_choose_confirm));
        amount(withdrawal, "50");
        // One wrong try leaves 4, and the server's message appears as the toast.
        typePassword("654321");
        await("the server's message", () -> "支付密码错误，还可输入4次".equals(toast()));
        // The next submission opens a new dialog that shows the tries left in fl_pwd_error, using
        // the app's own wording.
        amount(withdrawal, "50");
        PayPasswordDialog next = (PayPasswordDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, next.findViewById(R.id.fl_pwd_error).getVisibility());
        assertEquals("支付密码错误，还可以输入4次", text(next.getWindow().getDecorView(), R.id.fl_pwd_error));

        // Three more wrong tries sent straight to the backend bring the count from 4 to 1, so the
        // next wrong try in the UI reaches 0 and locks.
        for (int i = 0; i < 3; i++) http("POST", "wallet/password/verify?password=" + CryptoUtils.encrypt("000000"), token);
        typePassword("654321");
        await("the lock message", () -> "支付密码已锁定，请找回支付密码".equals(toast()));
        amount(withdrawal, "50");
        // Once locked, even the right password is refused: the app's count-error toast appears,
        // the dialog stays open and the 300 balance is untouched.
        PayPasswordDialog locked = typePassword("123456");
        assertEquals(app().getString(R.string.password_error_number), toast());
        assertTrue(locked.isShowing());
        assertTrue(http("GET", "wallet/info", token).contains("\"balance\":300.0"));
    }

    @Test
    public void recordsListRefreshAndOpenDetails() throws Exception {
        String token = loggedIn();
        // The details screen shows this stored user_name as the refund account, not the card's
        // account name.
        SpUtils.putString(app(), "user_name", "李四");
        MyWalletTest.recharge(token, 300);
        int card = bindCard(token);
        // The withdrawal is made over HTTP, leaving 250. After it, the wallet's withdraw button
        // opens the records screen instead of the withdrawal screen.
        http("POST", "wallet/withdraw?bindingAccountId=" + card + "&amount=50", token);
        tap(openAllow("250.00").findViewById(R.id.tv_yue_tixian));
        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class, awaitStarted(WithdrawalRecordActivity.class));
        PullLoadMoreRecyclerView pull = records.findViewById(R.id.recycler_withdrawal_record);
        RecyclerView list = MyWalletTest.list(pull);
        await("the withdrawal", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(app().getString(R.string.Label_result_withdrawal_record), text(records.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("50.00元", MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_money));
        assertEquals("提交提现申请", MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_is));
        assertTrue(MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A second withdrawal of 30 shows up only after a pull-down refresh, newest first at row
        // 0, so row 1 is the withdrawal of 50.
        http("POST", "wallet/withdraw?bindingAccountId=" + card + "&amount=30", token);
        MyWalletTest.pullDown(pull);
        await("the refreshed list", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("30.00元", MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_money));

        tap(list.findViewHolderForAdapterPosition(1).itemView);
        ShowDetailsActivity details = open(ShowDetailsActivity.class, awaitStarted(ShowDetailsActivity.class));
        View shown = details.getWindow().getDecorView();
        assertEquals("50.00", text(shown, R.id.tv_withdrawal_amount));
        assertEquals("李四", text(shown, R.id.tv_refund_account));
        assertEquals("工商银行" + CARD, text(shown, R.id.tv_total_asset));
        // The list is newest first, and the greedy .* keeps the last "number". That is the older
        // record's number, the withdrawal of 50 opened here.
        String number = http("GET", "wallet/withdraw/list", token).replaceAll(".*\"number\":\"([^\"]+)\".*", "$1");
        assertEquals(number, text(shown, R.id.tv_water_number));
        RecyclerView timeline = details.findViewById(R.id.rv_withdrawal_timeline);
        assertEquals(1, timeline.getAdapter().getItemCount());
        assertEquals("提交提现申请", MyWalletTest.row(timeline, 0, R.id.tv_timeline_process));
        // The timeline shows the amount with one decimal, "50.0", unlike the two-decimal figures
        // elsewhere.
        assertEquals("余额提现 50.0元", MyWalletTest.row(timeline, 0, R.id.tv_timeline_description));
    }

    @Test
    public void refundRecordsFromTheDepositScreen() throws Exception {
        String token = loggedIn();
        payDeposit(token);
        // The refund is requested over HTTP, so the deposit screen's button reads as in progress,
        // and tapping it opens the refund records.
        http("POST", "deposit/refund?depositId=1&bindingAccountId=" + bindAli(token), token);
        CashPledgeActivity pledge = open(CashPledgeActivity.class, null);
        TextView button = pledge.findViewById(R.id.tv_yajin_my_bag_money);
        await("the refund in progress", () -> app().getString(R.string.a_refund_of).equals(button.getText().toString()));
        tap(button);
        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class, awaitStarted(WithdrawalRecordActivity.class));
        RecyclerView list = MyWalletTest.list((PullLoadMoreRecyclerView) records.findViewById(R.id.recycler_withdrawal_record));
        await("the refund", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(app().getString(R.string.refund_deposit_records), text(records.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("99.00元", MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_money));
        assertEquals("提交退押金申请", MyWalletTest.row(list, 0, R.id.tv_withdrawal_record_is));
    }
}
