/*
 * Reports whether any network the ConnectivityManager knows of is in the CONNECTED state. A
 * missing manager or a missing network list counts as offline.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	/**
	 * 检查网络
	 */
	public static boolean isNetworkConnected(Activity activity) {
		boolean netState = false;
		ConnectivityManager cwjManager = getConnectivityManager(activity);
		if (cwjManager == null)
			return false;
		NetworkInfo[] networkInfo = cwjManager.getAllNetworkInfo();
		if (networkInfo != null) {
			for (int i = 0; i < networkInfo.length; i++) {
				// The first connected entry ends the scan, so one connected network out of several
				// still gives true.
				if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
					netState = true;
					break;
				}
			}
		}
		return netState;
	}

	/**
	 * Returns null when no manager is available, and the caller treats that as offline.
	 */
	private static ConnectivityManager getConnectivityManager(Context context) {
		ConnectivityManager cwjManager = null;
		if (context instanceof Context) {
			cwjManager = (ConnectivityManager) context
					.getSystemService(Activity.CONNECTIVITY_SERVICE);
		} else if (context instanceof Activity) {
			cwjManager = (ConnectivityManager) context
					.getSystemService(Activity.CONNECTIVITY_SERVICE);

		}
		return cwjManager;
	}
}
