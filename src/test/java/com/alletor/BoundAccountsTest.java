/*
 * Checks the payout-account screens end to end against the server: the account overview, the
 * bank-card list and its add form, the card unbind screen, the Alipay screen with its add and
 * unbind flows, and both pickers opened from the withdrawal chooser. Accounts are often bound or
 * unbound straight on the server; back() then brings the screen back, and its reload on return
 * shows the change. The bind, text and withdrawal helpers are statically imported from
 * WithdrawalTest, and the row reader and recharge come from MyWalletTest. Activities that a screen
 * starts are caught with awaitStarted and then opened by hand from that intent, so its extras
 * reach them.
 */
package com.alletor;

import static com.alletor.WithdrawalTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alletor.mvp.ui.activity.asset.withdrawal.ShowResultActivity;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;
import com.alletor.mvp.ui.activity.me.AddAccountActivity;
import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;
import com.alletor.mvp.ui.activity.me.MyBankCardActivity;
import com.alletor.mvp.ui.activity.me.UnbindBankCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** BC, UB, AA, ANB, ALI: the bound payout accounts, their forms, pickers and unbinding. */
public class BoundAccountsTest extends AppTest {

    /**
     * Like open, but keeps the controller so the test can later move the activity through its
     * lifecycle.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent.setClass(app(), cls)).setup();
        idle();
        return controller;
    }

    /** The user comes back to the screen from another one. */
    private static void back(ActivityController<?> controller) {
        // Mirrors leaving for another screen and coming back, so the restart and resume callbacks
        // run as they would after a child screen closes.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    /**
     * Fields are filled in the order of ids, so fewer values leave the later fields untouched; the
     * Alipay form gets two values and the bank form four. Tapping next then submits the form.
     */
    private static void form(AddAccountActivity add, String... fields) {
        int[] ids = {R.id.et_account_name, R.id.et_account_bank, R.id.et_account_card_number, R.id.et_account_mobile};
        for (int i = 0; i < fields.length; i++) ((EditText) add.findViewById(ids[i])).setText(fields[i]);
        tap(add.findViewById(R.id.tv_next_setup));
    }

    private static RecyclerView cards(Activity bankCards) {
        return bankCards.findViewById(R.id.rv_bank_card);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void accountRowsShowStateOpenScreensAndReload() throws Exception {
        String token = loggedIn();
        ActivityController<AccountNumberBindActivity> controller = start(AccountNumberBindActivity.class, null);
        AccountNumberBindActivity accounts = controller.get();
        View ali = accounts.findViewById(R.id.ic_ali_pay), bank = accounts.findViewById(R.id.ic_union_pay);
        // A fresh account shows the unbound label on both rows once the overview's requests have
        // come back.
        await("both unbound", () -> "未绑定".equals(text(ali, R.id.tv_data)) && "未绑定".equals(text(bank, R.id.tv_data)));
        tap(ali);
        awaitStarted(BindingAliPayActivity.class);
        tap(bank);
        awaitStarted(MyBankCardActivity.class);
        // Binding goes straight to the server while the overview stays open, so only the reload in
        // back can show it.
        bindAli(token);
        bindCard(token);
        back(controller);
        // After the reload, the Alipay row shows the bound account, and the card row shows a
        // pending-review label rather than the card.
        await("both bound", () -> ALI.equals(text(ali, R.id.tv_data)) && "审核中".equals(text(bank, R.id.tv_data)));
    }

    @Test
    public void cardFormRulesThenTheListShowsIt() throws Exception {
        String token = loggedIn();
        // The overview is only used to start the card list; the list is then opened from the
        // captured intent so it gets the same extras.
        tap(start(AccountNumberBindActivity.class, null).get().findViewById(R.id.ic_union_pay));
        ActivityController<MyBankCardActivity> controller = start(MyBankCardActivity.class, awaitStarted(MyBankCardActivity.class));
        MyBankCardActivity bankCards = controller.get();
        View hint = bankCards.findViewById(R.id.tv_no_card_hint);
        await("the empty hint", () -> "暂未绑定银行卡".equals(text(bankCards.getWindow().getDecorView(), R.id.tv_no_card_hint)));
        tap(bankCards.findViewById(R.id.tv_right));
        Intent addIntent = awaitStarted(AddAccountActivity.class);
        // The add form's type extra is 2 for a bank card; the Alipay screen passes 1.
        assertEquals(2, addIntent.getIntExtra("type", -1));
        AddAccountActivity add = open(AddAccountActivity.class, addIntent);
        // Each bad form is rejected with its own toast. The cases are a blank card number, a name
        // in Latin letters, a number that differs from the accepted one only in its last digit,
        // and a ten-digit mobile.
        form(add, "王五", "招商银行", "", "13800003333");
        assertEquals(app().getString(R.string.message_hint), toast());
        form(add, "Wang Wu", "招商银行", "6217000000005674", "13800003333");
        assertEquals(app().getString(R.string.Label_cardholder_name_Chinese), toast());
        form(add, "王五", "招商银行", "6217000000005675", "13800003333");
        assertEquals(app().getString(R.string.Label_support_correct_type), toast());
        form(add, "王五", "招商银行", "6217000000005674", "2380000333");
        assertEquals(app().getString(R.string.correct_phone), toast());
        // Proves that none of the rejected forms reached the server.
        assertFalse(http("GET", "bindingAccount/bankCard", token).contains("6217"));
        form(add, "王五", "招商银行", "6217000000005674", "13800003333");
        await("the form closes", add::isFinishing);
        String stored = http("GET", "bindingAccount/bankCard", token);
        // The stored card must carry every field of the form; when it does not, the failure
        // message shows the whole body.
        assertTrue(stored, stored.contains("\"account\":\"6217000000005674\"") && stored.contains("\"accountName\":\"王五\"")
                && stored.contains("\"name\":\"招商银行\"") && stored.contains("\"mobile\":\"13800003333\""));

        // The list fetched its cards before the form was sent, so back reloads it before the row
        // is checked.
        back(controller);
        RecyclerView list = cards(bankCards);
        await("the card listed", () -> list.getAdapter().getItemCount() == 1);
        // The hint captured before the reload is the same view, now hidden because the list is not
        // empty.
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("招商银行", MyWalletTest.row(list, 0, R.id.tv_bank_name));
        assertEquals("王五", MyWalletTest.row(list, 0, R.id.tv_type_card));
        assertEquals("6217000000005674", MyWalletTest.row(list, 0, R.id.tv_card_number));
    }

    @Test
    public void unbindATappedCard() throws Exception {
        String token = loggedIn();
        // The card exists before the overview opens, so the list shows it on its first load.
        bindCard(token);
        tap(start(AccountNumberBindActivity.class, null).get().findViewById(R.id.ic_union_pay));
        ActivityController<MyBankCardActivity> controller = start(MyBankCardActivity.class, awaitStarted(MyBankCardActivity.class));
        RecyclerView list = cards(controller.get());
        await("the card listed", () -> list.getAdapter().getItemCount() == 1);
        // In the plain list, tapping a row starts the unbind screen with that card's details,
        // which is then opened from its intent.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        UnbindBankCardActivity unbind = open(UnbindBankCardActivity.class, awaitStarted(UnbindBankCardActivity.class));
        View shown = unbind.getWindow().getDecorView();
        assertEquals("工商银行", text(shown, R.id.tv_bank_name));
        assertEquals("张三", text(shown, R.id.tv_type_card));
        assertEquals(CARD, text(shown, R.id.tv_card_number));
        tap(unbind.findViewById(R.id.tv_unbind));
        // Unbinding asks for confirmation in a dialog before the test can wait for the screen to
        // close.
        tap(latestDialog().findViewById(R.id.dialog_btn_sure));
        await("unbound", unbind::isFinishing);
        // The pattern pulls the data array out of the reply; an empty array means the card is gone
        // on the server.
        assertEquals("[]", http("GET", "bindingAccount/bankCard", token).replaceAll(".*\"data\":(\\[[^]]*]).*", "$1"));
        back(controller);
        // The list keeps the old card until back reloads it.
        await("the empty hint", () -> controller.get().findViewById(R.id.tv_no_card_hint).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alipayNotBoundThenBindOnlyOnce() throws Exception {
        String token = loggedIn();
        tap(start(AccountNumberBindActivity.class, null).get().findViewById(R.id.ic_ali_pay));
        ActivityController<BindingAliPayActivity> controller = start(BindingAliPayActivity.class, awaitStarted(BindingAliPayActivity.class));
        BindingAliPayActivity alipay = controller.get();
        View shown = alipay.getWindow().getDecorView();
        await("not bound", () -> "暂未绑定支付宝".equals(text(shown, R.id.tv_no_ali_apy_hint)));
        // The right-hand action reads as an add label while nothing is bound, and becomes the menu
        // mark once an account is shown.
        assertEquals("添加", text(shown, R.id.tv_right));
        tap(alipay.findViewById(R.id.tv_right));
        Intent addIntent = awaitStarted(AddAccountActivity.class);
        assertEquals(1, addIntent.getIntExtra("type", -1));
        AddAccountActivity add = open(AddAccountActivity.class, addIntent);
        // In this form, the first field takes the account (a mobile number here) and the second
        // takes the name, as the account and name shown below confirm.
        form(add, "", "赵六");
        assertEquals(app().getString(R.string.message_hint), toast());
        form(add, "12345", "赵六");
        assertEquals(app().getString(R.string.correct_phone), toast());
        form(add, "13800004444", "赵六");
        await("bound", add::isFinishing);
        assertEquals(app().getString(R.string.binding_success), toast());

        back(controller);
        await("the account shown", () -> "13800004444".equals(text(alipay.findViewById(R.id.ic_binding_ali_apy_02), R.id.tv_data)));
        assertEquals("赵六", text(alipay.findViewById(R.id.ic_binding_ali_apy_03), R.id.tv_data));
        assertEquals("...", text(shown, R.id.tv_right));

        // The same add intent is reused to try a second account; the server refuses, and its
        // message appears as the toast.
        AddAccountActivity second = open(AddAccountActivity.class, addIntent);
        form(second, "13800005555", "赵六");
        await("the server's refusal", () -> "已绑定支付宝账号".equals(toast()));
        // A refused bind keeps the form open.
        assertFalse(second.isFinishing());
        assertFalse(http("GET", "bindingAccount/ali", token).contains("13800005555"));
    }

    @Test
    public void unbindAlipayThroughTheMenu() throws Exception {
        String token = loggedIn();
        bindAli(token);
        tap(start(AccountNumberBindActivity.class, null).get().findViewById(R.id.ic_ali_pay));
        BindingAliPayActivity alipay = open(BindingAliPayActivity.class, awaitStarted(BindingAliPayActivity.class));
        await("the account shown", () -> ALI.equals(text(alipay.findViewById(R.id.ic_binding_ali_apy_02), R.id.tv_data)));
        tap(alipay.findViewById(R.id.tv_right));
        // The right-hand action now opens a menu dialog; its tv_take_pic entry leads to a second,
        // confirming dialog.
        tap(latestDialog().findViewById(R.id.tv_take_pic));
        tap(latestDialog().findViewById(R.id.dialog_btn_sure));
        await("unbound", alipay::isFinishing);
        assertFalse(http("GET", "bindingAccount/ali", token).contains(ALI));
    }

    @Test
    public void alipayUnboundElsewhereIsAddedAgainOnReturn() throws Exception {
        String token = loggedIn();
        // The id that bindAli returns is the one the server's untie call takes.
        int id = bindAli(token);
        ActivityController<BindingAliPayActivity> controller = start(BindingAliPayActivity.class, null);
        BindingAliPayActivity alipay = controller.get();
        await("the account shown", () -> ALI.equals(text(alipay.findViewById(R.id.ic_binding_ali_apy_02), R.id.tv_data)));
        // Untied on the server while the screen still shows the account.
        http("POST", "bindingAccount/untied?id=" + id, token);
        back(controller);
        // After the reload, the right-hand action is back to adding, and it opens the form with
        // type 1.
        await("not bound", () -> "添加".equals(text(alipay.getWindow().getDecorView(), R.id.tv_right)));
        tap(alipay.findViewById(R.id.tv_right));
        assertEquals(1, awaitStarted(AddAccountActivity.class).getIntExtra("type", -1));
    }

    /** The withdrawal screen with a card bound, its chooser open once the bound accounts have arrived. */
    private static Dialog chooserWithACard(String token, WithdrawalActivity[] withdrawal) throws Exception {
        // A pay password and 100 in the wallet are set first. The withdrawal screen is then opened
        // expecting "100.00", and the chooser is returned once its card row shows CARD.
        payPassword(token);
        MyWalletTest.recharge(token, 100);
        bindCard(token);
        withdrawal[0] = openWithdrawal("100.00");
        return chooser(withdrawal[0], R.id.inc_bank_card, CARD);
    }

    private static void pickedAndConfirmed(WithdrawalActivity withdrawal, Dialog chooser, Intent request, Activity picker) {
        // The picker sets its own result when a choice is made.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The two activities were built separately, so the picker's result is handed to the
        // withdrawal screen by hand, with the same request intent.
        shadowOf(withdrawal).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        // Confirming the chooser applies the picked account to the withdrawal screen.
        tap(chooser.findViewById(R.id.tv_choose_confirm));
    }

    private static void withdrawsTo(String token, WithdrawalActivity withdrawal, String account) throws Exception {
        amount(withdrawal, "10");
        typePassword("123456");
        awaitStarted(ShowResultActivity.class);
        // The server's withdrawal list must name the picked account, not just any bound one.
        assertTrue(http("GET", "wallet/withdraw/list", token).contains("\"account\":\"" + account + "\""));
    }

    @Test
    public void cardPickerReturnsTheTappedCard() throws Exception {
        String token = loggedIn();
        WithdrawalActivity[] withdrawal = new WithdrawalActivity[1];
        Dialog chooser = chooserWithACard(token, withdrawal);
        // A second card is added on the server, with its non-ASCII values passed through enc
        // because http sends form values as given.
        http("POST", "bindingAccount/bankCard?name=" + enc("招商银行") + "&account=6217000000005674&accountName=" + enc("王五") + "&mobile=13800003333", token);
        tap(chooser.findViewById(R.id.inc_bank_card));
        Intent request = awaitStarted(MyBankCardActivity.class);
        MyBankCardActivity picker = open(MyBankCardActivity.class, request);
        RecyclerView list = cards(picker);
        await("both cards listed", () -> list.getAdapter().getItemCount() == 2);
        // Position 1 is the card added last. In picking mode a tap closes the picker at once,
        // unlike the plain list, where a tap opens the unbind screen.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(picker.isFinishing());
        pickedAndConfirmed(withdrawal[0], chooser, request, picker);
        assertEquals("6217000000005674", text(chooser.findViewById(R.id.inc_bank_card), R.id.tv_data));
        // The withdrawal screen shows only the card's last four digits.
        assertTrue(text(withdrawal[0].getWindow().getDecorView(), R.id.tv_data).endsWith("（尾号5674）"));
        withdrawsTo(token, withdrawal[0], "6217000000005674");
    }

    @Test
    public void alipayPickerReturnsTheAccount() throws Exception {
        String token = loggedIn();
        WithdrawalActivity[] withdrawal = new WithdrawalActivity[1];
        Dialog chooser = chooserWithACard(token, withdrawal);
        // Before any Alipay account is bound, the chooser's Alipay row is empty.
        assertEquals("", text(chooser.findViewById(R.id.inc_ali_pay), R.id.tv_data));
        bindAli(token);
        tap(chooser.findViewById(R.id.inc_ali_pay));
        Intent request = awaitStarted(BindingAliPayActivity.class);
        BindingAliPayActivity picker = open(BindingAliPayActivity.class, request);
        await("the account shown", () -> ALI.equals(text(picker.findViewById(R.id.ic_binding_ali_apy_02), R.id.tv_data)));
        // Opened for picking, the screen hides its add or menu action.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.tv_right).getVisibility());
        // Going back returns the shown account as the result; there is no row to tap here.
        picker.onBackPressed();
        idle();
        pickedAndConfirmed(withdrawal[0], chooser, request, picker);
        assertEquals(ALI, text(chooser.findViewById(R.id.inc_ali_pay), R.id.tv_data));
        assertEquals("张三（尾号1111）", text(withdrawal[0].getWindow().getDecorView(), R.id.tv_data));
        withdrawsTo(token, withdrawal[0], ALI);
    }
}
