/*
 * pay runs Alipay's PayTask on a new thread, wraps the result map in AliPayResult and posts report
 * back to the activity's UI thread, where the status picks one PayListener callback. report reads
 * the listener only when the result arrives, so setPayListener can be called before or after pay.
 */
package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * Pays an order string with Alipay off the main thread and reports the answer on it.
 */
public class AliPayManager {

    private final Activity activity;
    private PayListener payListener;

    public AliPayManager(Activity activity) {
        this.activity = activity;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void pay(final String orderStr) {
        // payV2 blocks until the payment flow returns, so it has to run off the main thread.
        new Thread(() -> {
            final AliPayResult result = new AliPayResult(new PayTask(activity).payV2(orderStr, true));
            // Because report is posted here, listener callbacks always run on the UI thread.
            activity.runOnUiThread(() -> report(result));
        }).start();
    }

    private void report(AliPayResult result) {
        // With no listener set, the result is dropped without any callback.
        if (payListener == null) {
            return;
        }
        // String.valueOf turns a missing status into the text "null", which falls through to
        // onFailure instead of throwing inside the switch.
        switch (String.valueOf(result.getResultStatus())) {
            case "9000":
                payListener.onSuccess(result);
                break;
            case "8000":
                payListener.onConfirming(result);
                break;
            case "6001":
                payListener.onCancel(result);
                break;
            default:
                payListener.onFailure(result);
                break;
        }
    }

    public interface PayListener {
        void onSuccess(AliPayResult result);

        void onConfirming(AliPayResult result);

        void onCancel(AliPayResult result);

        void onFailure(AliPayResult result);
    }
}
