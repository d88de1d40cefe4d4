/*
 * Forwards a camera auto-focus result to a Handler as one delayed message; attach must be called
 * before each focus request, since the handler is dropped after use.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {
    private static final String TAG = "afm";
    private Handler handler;
    private int messageWhat;

    public AutoFocusHandler() {
    }

    public void attach(Handler handler, int what) {
        this.handler = handler;
        this.messageWhat = what;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message message = handler.obtainMessage(messageWhat, success);
            // The success flag travels as the message object and arrives 1500 ms later.
            handler.sendMessageDelayed(message, 1500L);
            // Clearing the handler makes the callback one-shot, so a later callback only logs
            // until attach runs again.
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
