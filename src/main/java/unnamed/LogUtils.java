/*
 * Logs String.valueOf(message) at debug level, so null prints as null.
 */
package unnamed;

import android.util.Log;

/**
 * 调试日志, 接受文字或 Intent 等任意对象
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
