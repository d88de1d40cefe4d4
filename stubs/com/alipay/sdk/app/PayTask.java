// Stand-in for the Alipay payment call (billing): answers "cancelled" (6001), unpaid, unless a test sets another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payments answer with. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Blocks like the real call, so it is run off the main thread; returns the result status. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo; the SDK pays from it and also returns result and memo.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        return result;
    }
}
