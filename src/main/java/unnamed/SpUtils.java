package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys share a single private preferences file opened as "config.xml".
 */
public class SpUtils {

    public static void putLong(Context context, String key, long value) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        // commit() writes to disk synchronously on the calling thread.
        prefs.edit().putLong(key, value).commit();
    }

    /**
     * @param context
     * @param key      参数
     * @param defValue 默认值
     *                 从preference里获取boolean参数值
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        // Reading a key that was stored with another type throws ClassCastException.
        return prefs.getBoolean(key, defValue);
    }

    /**
     * @param context
     * @param key     参数
     * @param value   参数值
     *                将boolean信息存放在preferen里
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * @param context
     * @param key     参数
     * @param value   参数值
     *                将int信息存放在preferen里
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        // A later getInt on this key returns this value, not its default.
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * @param context
     * @param key     参数
     * @param defValue 默认值
     *                从preference里获取int数值
     */
    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        return prefs.getInt(key, defValue);
    }

    /**
     * @param context
     * @param key     参数
     * @param value   参数值
     *                将string信息存放在preferen里
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        prefs.edit().putString(key, value).commit();
    }

    /**
     * @param context
     * @param key     参数
     * @param defValue 默认值
     *                从preference里获取String参数值
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences prefs = getPrefs(context, "config.xml");
        // The default is returned only when the key is absent. A stored "" comes back as "".
        return prefs.getString(key, defValue);
    }

    /**
     * SharePreference
     * 保存一些数据 全局操作
     *
     * @param context
     * @param name
     * @return
     */
    private static SharedPreferences getPrefs(Context context, String name) {

        // MODE_PRIVATE limits the file to this app's user id.
        return context.getSharedPreferences("config.xml",
                Context.MODE_PRIVATE);
    }
}
