/*
 * Reads this package's versionName from the PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 当前安装包的 versionName; 取不到时为空串
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
