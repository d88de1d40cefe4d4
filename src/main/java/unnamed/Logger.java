/*
 * Static debug() always logs under one fixed tag. error() needs an instance from tag(), which
 * allocates a new Logger on each call and logs under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * 日志: Logger.debug(msg) 或 Logger.tag(tag).error(msg)
 */
public class Logger {
    private static final String TAG = "Logger";
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
