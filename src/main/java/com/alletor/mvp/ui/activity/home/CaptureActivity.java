/*
 * Runs a camera scan loop behind a SurfaceView. The camera opens only when the surface exists and
 * the activity is resumed, and it closes in onPause. Frames are requested one at a time and
 * decoded with ZXing on a private HandlerThread. The result is handled on the main thread, which
 * either finishes with the text or asks for the next frame. Focus is restarted through
 * focusHandler until the camera closes.
 */
package com.alletor.mvp.ui.activity.home;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.CapturePresenter;
import com.alletor.mvp.ui.widget.zxing.view.ViewfinderView;

import unnamed.AppComponent;
import unnamed.AutoFocusHandler;
import unnamed.CaptureContract;
import unnamed.DaggerCaptureComponent;
import unnamed.LogUtils;
import unnamed.UiUtils;

/**
 * 扫一扫: shows the camera preview, decodes preview frames until a code is read, and returns its
 * text to the caller as the "qr_scan_result" extra with RESULT_OK. The "scannercodebind" extra is
 * the prompt shown at the top.
 */
public class CaptureActivity extends BaseActivity<CapturePresenter> implements CaptureContract.CaptureView, SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int MSG_AUTO_FOCUS = 1;

    @BindView(R.id.scanner_view)
    SurfaceView scannerView;
    @BindView(R.id.viewfinder_content)
    ViewfinderView viewfinderContent;
    @BindView(R.id.iv_saomao_diantong)
    ImageView ivSaomaoDiantong;
    @BindView(R.id.tv_saomao_diantong)
    TextView tvSaomaoDiantong;
    @BindView(R.id.tv_capture)
    TextView tv_capture;

    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed, so onResume knows whether it can open the
     * camera now or must wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Mirrors the flash mode last set, and is reset to false whenever the camera is released,
     * because release turns the torch off.
     */
    private boolean torchOn;
    /**
     * Used only on the single decode thread, one frame at a time, so no two decodes ever share its
     * state.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final AutoFocusHandler autoFocusHandler = new AutoFocusHandler();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    // 对焦完成 1.5 秒后再次对焦
    private final Handler focusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            autoFocus();
            return true;
        }
    });

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaptureComponent.builder()
                .setAppComponent(appComponent)
                .setCaptureView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_capture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_capture.setText(getIntent().getStringExtra("scannercodebind"));
        // One background thread keeps decoding off the main thread and processes frames strictly
        // in order.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera released in onPause if the surface survived; otherwise opening waits
        // for surfaceCreated.
        if (hasSurface) {
            openCamera(scannerView.getHolder());
        } else {
            scannerView.getHolder().addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // Released before super.onPause so another app can take the camera. This also ends the
        // frame loop, because the main-thread step asks for a new frame only while camera is
        // non-null.
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Quitting the looper drops any decode tasks still queued.
        decodeThread.quit();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This flag and openCamera's own null check stop callbacks added on earlier resumes from
        // opening a second camera.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open with no id opens the first back-facing camera, or returns null if there
            // is none. The following call then throws, which leads to the failure branch.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // Rotates only the on-screen preview for a portrait screen; the frames passed to
            // onPreviewFrame are not rotated.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            showMessage(getString(R.string.camera_open_failed));
            return;
        }
        autoFocus();
        // Asks for exactly one frame; the next one is requested only after this one decodes
        // without a result.
        camera.setOneShotPreviewCallback(this);
    }

    private void closeCamera() {
        focusHandler.removeMessages(MSG_AUTO_FOCUS);
        if (camera != null) {
            // The callback is removed before release so that no frame arrives for a released
            // camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        torchOn = false;
        ivSaomaoDiantong.setSelected(false);
        tvSaomaoDiantong.setText(R.string.capture_torch_on);
    }

    private void autoFocus() {
        if (camera == null) {
            return;
        }
        autoFocusHandler.attach(focusHandler, MSG_AUTO_FOCUS);
        try {
            // autoFocus throws RuntimeException when focusing cannot start; the failure is only
            // logged and scanning continues.
            camera.autoFocus(autoFocusHandler);
        } catch (RuntimeException e) {
            LogUtils.log(e.getMessage());
        }
    }

    /**
     * Each frame is decoded on the decode thread; a frame without a code asks for the next one.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera previewCamera) {
        // The size is read here on the callback's thread, while the camera is certainly open,
        // rather than inside the task, by which time it may have been released.
        final Camera.Size size = previewCamera.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, size.width, size.height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, where camera is changed, so the null check
                        // below sees its current state.
                        if (result != null) {
                            Intent intent = new Intent();
                            intent.putExtra("qr_scan_result", result.getText());
                            setResult(RESULT_OK, intent);
                            killMyself();
                        } else if (camera != null) {
                            // camera is null if onPause closed it in the meantime; onResume then
                            // starts a new loop.
                            camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private Result decode(byte[] data, int width, int height) {
        // A preview frame begins with its luminance plane of width times height bytes, and the
        // whole of it is scanned; a 1280x720 frame gives 921600 bytes, and the colour bytes after
        // them are ignored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // A frame with no readable code, or with a code that fails its checks, counts as no
            // result.
            return null;
        } finally {
            reader.reset();
        }
    }

    @OnClick({R.id.btn_back, R.id.rl_saomao_diantong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                killMyself();
                break;
            case R.id.rl_saomao_diantong://扫码电筒
                if (camera == null) {
                    return;
                }
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                // Flipped only after setParameters returns, so a call that throws leaves the state
                // and controls as they were.
                torchOn = !torchOn;
                ivSaomaoDiantong.setSelected(torchOn);
                tvSaomaoDiantong.setText(torchOn ? R.string.capture_torch_off : R.string.capture_torch_on);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
