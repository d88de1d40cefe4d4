/*
 * Checks that the bill tiles route the same way from the main screen's bill tab and from the
 * standalone bill screen. One shared check runs over the root view of each, reading each tile's
 * label and following what its tap starts.
 */
package com.alletor;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.activity.bill.BillMyActivity;
import com.alletor.mvp.ui.activity.bill.CarWashRecordWebViewActivity;
import com.alletor.mvp.ui.activity.bill.MyWalletActivity;
import com.alletor.mvp.ui.fragment.BillFragment;

import org.junit.Test;

/** BILL tab and BillMyActivity: three tiles, two routes, parking inert. */
public class BillTest extends AppTest {

    private static String tile(View root, int id) {
        // Each tile is an included layout, so its label is the tv child inside it.
        return ((TextView) root.findViewById(id).findViewById(R.id.tv)).getText().toString();
    }

    /** Checks the three labels, then taps each tile: wallet and car wash open, parking starts nothing. */
    private static void tilesRoute(View root) {
        assertEquals(app().getString(R.string.my_wallet_history_bill), tile(root, R.id.ic_bill_01));
        assertEquals(app().getString(R.string.share_carwash_history_bill), tile(root, R.id.ic_bill_02));
        assertEquals(app().getString(R.string.parking_payment_history_bill), tile(root, R.id.ic_bill_03));
        // performClick is used here; awaitStarted idles the looper before each of its checks.
        root.findViewById(R.id.ic_bill_01).performClick();
        assertNotNull(awaitStarted(MyWalletActivity.class));
        root.findViewById(R.id.ic_bill_02).performClick();
        assertNotNull(awaitStarted(CarWashRecordWebViewActivity.class));
        root.findViewById(R.id.ic_bill_03).performClick();
        idle();
        // The parking tile must start nothing; the other tiles' intents were consumed by
        // awaitStarted, so anything left here came from this tap.
        assertNull(nextStarted());
    }

    @Test
    public void billTabTilesRoute() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.bill_tab).performClick();
        idle();
        BillFragment bill = (BillFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BillFragment).findFirst().get();
        assertTrue(bill.isVisible());
        while (nextStarted() != null) ;
        tilesRoute(bill.getView());
    }

    @Test
    public void billMyTilesRoute() throws Exception {
        loggedIn();
        BillMyActivity billMy = open(BillMyActivity.class, null);
        // The content root holds the same three tile ids as the bill tab.
        tilesRoute(billMy.findViewById(android.R.id.content));
    }
}
