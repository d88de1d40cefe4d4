/*
 * Exercises the QR scanner that the share charge page opens, with camera permission granted. The
 * scanner's camera is started by calling surfaceCreated directly. Synthetic NV21 frames built with
 * zxing's QRCodeWriter are then pushed through the shadow camera's preview callback. The test
 * checks the title and the torch toggle, then that a blank frame leaves the scanner open and a
 * coded frame returns its text as an OK result. Last, it checks that back cancels.
 */
package com.alletor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.widget.TextView;

import com.alletor.mvp.ui.activity.home.CaptureActivity;
import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The QR scanner as share charge opens it: camera frames decoded with zxing, the torch, back. */
public class ScanTest extends AppTest {
    /**
     * Frames are square, SIZE by SIZE, and the camera's preview size is set to the same value so
     * the scanner reads each frame with matching width and height.
     */
    private static final int SIZE = 360;

    /** An NV21 preview frame (luminance plane, then neutral chroma) showing the text as a QR code. */
    private static byte[] frame(String text) throws Exception {
        // NV21 holds a full luminance plane followed by a half-height interleaved chroma plane:
        // 360 × 360 × 3 / 2 = 194400 bytes. Every byte starts at 128, so the chroma stays neutral.
        byte[] nv21 = new byte[SIZE * SIZE * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        // A null text gives an empty matrix, which becomes an all-white frame with nothing to
        // decode.
        BitMatrix qr = text == null ? new BitMatrix(SIZE) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        for (int y = 0; y < SIZE; y++)
            for (int x = 0; x < SIZE; x++)
                nv21[y * SIZE + x] = (byte) (qr.get(x, y) ? 0 : 255);
        return nv21;
    }

    /**
     * Logs in, grants the camera and asks the charging page to scan. The scanner is opened with
     * the exact intent the page started for a result, so its result code and extras can be
     * checked.
     */
    private static CaptureActivity openScanner() throws Exception {
        loggedIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ChargingPileWebViewActivity charging = ChargingPileTest.openChargingPile().get();
        ChargingPileTest.page(charging).sweepCodeCharge();
        idle();
        return open(CaptureActivity.class, shadowOf(charging).getNextStartedActivityForResult().intent);
    }

    @Test
    public void decodesAQrFrameTogglesTheTorchAndBackCloses() throws Exception {
        CaptureActivity capture = openScanner();
        assertEquals(app().getString(R.string.sweep_code_charge), ((TextView) capture.findViewById(R.id.tv_capture)).getText().toString());
        SurfaceView surface = capture.findViewById(R.id.scanner_view);
        // Called by hand so the scanner opens its camera and starts the preview. The private
        // camera field is then read by reflection.
        capture.surfaceCreated(surface.getHolder());
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);

        TextView torch = capture.findViewById(R.id.tv_saomao_diantong);
        capture.findViewById(R.id.rl_saomao_diantong).performClick();
        idle();
        // Each tap on the torch row flips the flash mode between torch and off and swaps the label
        // to match.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(app().getString(R.string.capture_torch_off), torch.getText().toString());
        capture.findViewById(R.id.rl_saomao_diantong).performClick();
        idle();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(app().getString(R.string.capture_torch_on), torch.getText().toString());

        shadowOf(camera).invokePreviewCallback(frame(null));
        // Gives any decode of the blank frame real time to run, then drains the looper, so a
        // scanner that closed on that frame would already show as finishing.
        Thread.sleep(300);
        idle();
        assertFalse(capture.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame("https://qr.sharecharge.example/pile?sn=CP0001"));
        // The coded frame finishes the scanner with RESULT_OK and the decoded text, unchanged, in
        // qr_scan_result.
        await("decoded", capture::isFinishing);
        ShadowActivity shadow = shadowOf(capture);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("https://qr.sharecharge.example/pile?sn=CP0001", shadow.getResultIntent().getStringExtra("qr_scan_result"));

        CaptureActivity again = openScanner();
        again.findViewById(R.id.btn_back).performClick();
        idle();
        assertTrue(again.isFinishing());
        // A fresh scanner closed by its back button finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
