/*
 * Tests the invitation-code screens reached from the ticket screen's right-hand button, using tap
 * and balance from AssetAreaTest. A code is entered by typing into the VerificationCodeView's edit
 * text or by returning a scan result. Confirming sends it to the server and starts
 * VerificationResultActivity with is_succeed, amount and the code as extras. Confirming on that
 * result page binds the code and credits the balance, and a second check of the same code then
 * fails.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.asset.InvitationCodeVerifyActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;
import com.alletor.mvp.ui.activity.asset.VerificationResultActivity;
import com.alletor.mvp.ui.activity.home.CaptureActivity;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** INVITE: a code typed or scanned, checked on the server; the result page binds it once. */
public class InvitationCodeTest extends AssetAreaTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The verify screen is built from the intent that the ticket screen's button really started.
     */
    private InvitationCodeVerifyActivity verifyScreen() {
        TicketActivity tickets = open(TicketActivity.class, null);
        tap(tickets.findViewById(R.id.tv_right));
        return open(InvitationCodeVerifyActivity.class, awaitStarted(InvitationCodeVerifyActivity.class));
    }

    /** Types the code, confirms, and returns the result page's intent. */
    private Intent check(String code) {
        // A fresh verify screen is opened on every call, since a completed check finishes it.
        InvitationCodeVerifyActivity verify = verifyScreen();
        ((VerificationCodeView) verify.findViewById(R.id.icv)).getEditText().setText(code);
        tap(verify.findViewById(R.id.ic_affirm));
        Intent result = awaitStarted(VerificationResultActivity.class);
        assertTrue(verify.isFinishing());
        return result;
    }

    @Test
    public void typedOrScannedCodeIsCheckedOnTheServer() throws Exception {
        loggedIn();
        InvitationCodeVerifyActivity verify = verifyScreen();
        EditText field = ((VerificationCodeView) verify.findViewById(R.id.icv)).getEditText();
        // The input type is masked with TYPE_MASK_CLASS so that extra flags such as caps do not
        // affect the check.
        assertEquals("a text keyboard for letters", InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        field.setText("ABC1234");
        tap(verify.findViewById(R.id.ic_affirm));
        // ABC1234 gets only the correct-code hint toast.
        assertEquals(app().getString(R.string.Label_input_code_correct), toast());

        // The camera permission is granted so that the scan button starts the capture screen for a
        // result.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(verify.findViewById(R.id.ic_scan_code_input));
        ShadowActivity.IntentForResult scan = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Returning the scanner's qr_scan_result extra puts the code into the field.
        shadowOf(verify).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "INVITE88"));
        assertEquals("INVITE88", field.getText().toString());
        tap(verify.findViewById(R.id.ic_affirm));
        Intent good = awaitStarted(VerificationResultActivity.class);
        // A valid code gives is_succeed 1 with an amount of 10, while an unknown code gives 2, as
        // the last line shows.
        assertEquals(1, good.getIntExtra("is_succeed", 0));
        assertEquals("10", good.getStringExtra("amount"));
        assertEquals("INVITE88", good.getStringExtra("verification_code"));

        assertEquals(2, check("BADCODE1").getIntExtra("is_succeed", 0));
    }

    @Test
    public void confirmBindsTheCodeOnceAndItFailsAgain() throws Exception {
        String token = loggedIn();
        // The result page is built from the intent that check returned.
        VerificationResultActivity result = open(VerificationResultActivity.class, check("INVITE88"));
        assertEquals("邀请码有效，确认后可获得10元奖励", text(result, R.id.tv_invitation_hint));
        tap(result.findViewById(R.id.ic_result_affirm));
        await("bound", () -> result.isFinishing());
        // Binding credits 10 to the balance, compared with a tolerance of 0.001 because it is a
        // double.
        assertEquals(10, balance(token), 0.001);

        // Checking the same code a second time fails: cancel is hidden, confirm just closes the
        // page, and the balance stays at 10.
        VerificationResultActivity failed = open(VerificationResultActivity.class, check("INVITE88"));
        assertEquals(app().getString(R.string.Label_invite_identfy_fail), text(failed, R.id.tv_invitation_code_verification));
        assertEquals(View.GONE, failed.findViewById(R.id.ic_cancel).getVisibility());
        tap(failed.findViewById(R.id.ic_result_affirm));
        assertTrue(failed.isFinishing());
        assertEquals(10, balance(token), 0.001);
    }
}
