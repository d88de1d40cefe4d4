/*
 * Checks the asset tab against state made on the server. With a pay password set and the wallet
 * funded, the tab shows the total and the tiles open their screens. Without a pay password, a
 * prompt sends the user to the setting screen. Each test logs in a fresh account, so no balance
 * carries over between tests.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.asset.SpecialBalanceActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;

import org.junit.Test;

/** ASSET tab: total assets, the four tiles, the set-pay-password prompt; SPECIAL balance screen. */
public class AssetTabTest extends AssetAreaTest {

    @Test
    public void tabShowsTotalAssetsFromTheServer() throws Exception {
        String token = loggedIn();
        setPayPassword(token, "123456");
        fund(token, 25.5);
        Fragment tab = assetTab();
        TextView total = tab.getView().findViewById(R.id.asset_tv_money);
        // 25.5 is shown with two decimals as "25.50".
        await("total assets", () -> "25.50".equals(total.getText().toString()));
        tap(tab.getView().findViewById(R.id.ic_yue));
        // With money in the wallet, the balance tile opens the balance screen and passes that same
        // text along.
        assertEquals("25.50", awaitStarted(SpecialBalanceActivity.class).getStringExtra("washer_balance"));
    }

    @Test
    public void tilesOpenWalletDepositVouchersAndBalanceToasts() throws Exception {
        setPayPassword(loggedIn(), "123456");
        Fragment tab = assetTab();
        tap(tab.getView().findViewById(R.id.ic_qianbao));
        awaitStarted(AllowActivity.class);
        tap(tab.getView().findViewById(R.id.ic_yajin));
        awaitStarted(CashPledgeActivity.class);
        tap(tab.getView().findViewById(R.id.ic_quan));
        awaitStarted(TicketActivity.class);
        // Nothing was funded here, so the same tile only shows a toast and starts no activity.
        tap(tab.getView().findViewById(R.id.ic_yue));
        assertEquals(app().getString(R.string.as_a_member), toast());
        assertNull(nextStarted());
    }

    @Test
    public void noPayPasswordPromptsAndOpensSetting() throws Exception {
        loggedIn();
        assetTab();
        // Awaited rather than checked at once, since the prompt may appear only after further
        // looper rounds.
        await("the set-password prompt", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        // The positive button both closes the prompt and starts the setting screen.
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog().isShowing());
        awaitStarted(SettingTradePWDActivity.class);
    }

    @Test
    public void specialBalanceShowsWhatItIsGivenAndOpensWallet() {
        // Opened straight with the extra and no server call, so the screen can only show what the
        // intent carries.
        SpecialBalanceActivity special = open(SpecialBalanceActivity.class,
                new Intent().putExtra("washer_balance", "12.30"));
        assertEquals("12.30", ((TextView) special.findViewById(R.id.tv_data)).getText().toString());
        tap(special.findViewById(R.id.ic_special));
        awaitStarted(AllowActivity.class);
    }
}
