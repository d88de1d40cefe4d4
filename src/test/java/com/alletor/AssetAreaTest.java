/*
 * Builds on the base test with the steps the wallet and asset tests share. Money and pay passwords
 * are set up through the server's own endpoints, so each test starts from a known balance and
 * password. The dialog, tab and number-pad helpers drive the screens as a user would, idling the
 * main looper after each step so the app's reactions have run before the test looks.
 */
package com.alletor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alletor.mvp.ui.activity.MainActivity;
import com.alletor.mvp.ui.widget.NumberKeyboardView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import unnamed.CryptoUtils;

/** Shared steps of the asset-area tests: server-made money and pay passwords, taps, the number pad. */
public abstract class AssetAreaTest extends AppTest {

    protected static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Tops the wallet up by a server-made Alipay recharge order marked paid. */
    protected static void fund(String token, double amount) throws Exception {
        // Creates the recharge order, then reports it paid using the order number from the reply's
        // data object.
        String no = json(http("POST", "wallet/recharge/order?amount=" + amount + "&payType=ali_pay", token))
                .getAsJsonObject("data").get("orderNumber").getAsString();
        http("GET", "order/pay/success?orderNumber=" + no, token);
    }

    protected static void setPayPassword(String token, String password) throws Exception {
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt(password), token);
    }

    protected static double balance(String token) throws Exception {
        return json(http("GET", "wallet/info", token)).getAsJsonObject("data").get("balance").getAsDouble();
    }

    /** The server's answer (code) to a pay-password check; 200 when right. */
    protected static int verifyPayPassword(String token, String password) throws Exception {
        return json(http("POST", "wallet/password/verify?password=" + CryptoUtils.encrypt(password), token)).get("code").getAsInt();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the open pay-password dialog one character at a time. */
    protected static void typePayPassword(String password) {
        EditText field = dialog().findViewById(R.id.et_pwd_real);
        for (char c : password.toCharArray()) {
            // One character per idle, so whatever reacts to each change of the field runs before
            // the next character is typed.
            field.append(String.valueOf(c));
            idle();
        }
    }

    /** Opens the app's main screen on the asset tab; returns the tab. */
    protected static Fragment assetTab() {
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.asset_tab));
        // Matched by simple class name as a string rather than by type.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals("AssetFragment")) return f;
        // Reached when opening the tab left no fragment of that name.
        throw new AssertionError("no asset tab");
    }

    /** Draws the pad once (its keys are laid out on the first draw), then touches each key: digits, "." or "<" (delete). */
    protected static void press(NumberKeyboardView pad, String keys) {
        int w = pad.getWidth(), h = pad.getHeight();
        pad.draw(new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
        // The key grid is taken as the lower half of the pad: three columns and four rows, with 10
        // px gaps around and between keys. With w = 340 and h = 500, each key is 100 by 50.
        float kw = (w - 40) / 3f, kh = (h - 100) / 8f;
        String layout = "123456789.0<";
        for (char key : keys.toCharArray()) {
            // The key's index in the layout string gives its cell. '5' is index 4, so column 1,
            // row 1; with the sizes above, the touch lands at x = 170, y = 345. A key not in the
            // string gets index -1, and its point falls left of the pad.
            int i = layout.indexOf(key), col = i % 3, row = i / 3;
            float x = 10 + col * (kw + 10) + kw / 2, y = h / 2f + 10 + row * (kh + 10) + kh / 2;
            long t = SystemClock.uptimeMillis();
            // A down and an up at the same point, 50 ms apart, make one tap.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            idle();
        }
    }
}
