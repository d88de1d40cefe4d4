/*
 * Starts an app update through AllenVersionChecker in its download-only mode, using the URL and
 * description from UpdateBean as UI data. The dialog and force-update listeners come from the
 * caller, and the mission runs on the given context.
 */
package unnamed;

import android.content.Context;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.alletor.R;
import com.alletor.mvp.model.entity.UpdateBean;

public class UpdateDialogHelper {

    public static void showUpdate(Context context, UpdateBean update,
                                  ForceUpdateListener forceUpdateListener,
                                  CustomVersionDialogListener customVersionDialogListener) {
        // The notification is switched off and no download-failure dialog is shown, but a
        // downloading dialog is. The notification builder is still configured, with literal ticker
        // and title strings and the update description as its text.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create()
                                .setDownloadUrl(update.getUrl())
                                .setContent(update.getDescription())
                )
                .setShowNotification(false)
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(false)
                .setNotificationBuilder(NotificationBuilder
                        .create()
                        .setRingtone(true)
                        .setIcon(R.drawable.logo_icon)
                        .setTicker("custom_ticker")
                        .setContentTitle("custom title")
                        .setContentText(update.getDescription()))
                .setCustomVersionDialogListener(customVersionDialogListener)
                .setForceUpdateListener(forceUpdateListener)
                .setForceRedownload(false)
                .executeMission(context);
    }

}
