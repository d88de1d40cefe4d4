/*
 * Resolves the external storage root on every call. The navigation and TTS getters only delegate
 * to it, so all three always return the same value.
 */
package unnamed;

import android.os.Environment;

/**
 * 存储路径设置
 */
public class AppConfig {

    /**
     * SD卡根目录; 未挂载时为空串
     */
    public static String getStoragePath() {
        // Checked on each call, so a card that is mounted or removed later changes the result.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }

    /**
     * 导航引擎使用的SD卡目录
     */
    public static String getSdcardPath() {
        return getStoragePath();
    }

    /**
     * 语音播报 (TTS) 初始化所需的同一个SD卡目录
     */
    public static String getTtsPath() {
        return getSdcardPath();
    }
}
