/*
 * Logs every activity lifecycle event and, on an activity's first start, wires up a shared toolbar
 * layout. onActivityStarted marks the activity's intent with an isInitToolbar extra so that setup
 * runs once even though starts repeat, and onActivityDestroyed removes that extra again. When the
 * layout has a toolbar view, it becomes the action bar with its title hidden. A toolbar_back view,
 * if present, triggers the activity's own back handling.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alletor.R;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.debug(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.debug(activity + " - onActivityStarted");
        // onActivityStarted fires on every return to the foreground. The extra is set before
        // setup, so later starts of the same activity skip it.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // AppCompat activities take the toolbar as a support action bar. Other activities
                // can only use Activity.setActionBar from API 21 (Lollipop), so below that the
                // toolbar stays a plain view.
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    appCompatActivity.setSupportActionBar(activity.findViewById(R.id.toolbar));
                    // The action bar's own title is turned off on either path.
                    appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar(activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            activity.findViewById(R.id.toolbar_title);
            if (activity.findViewById(R.id.toolbar_back) != null) {
                activity.findViewById(R.id.toolbar_back)
                        .setOnClickListener(v -> goBack(activity, v));
            }
        }
    }

    /**
     * Delegates to onBackPressed, so the activity's back handling decides what happens, including
     * any override.
     */
    private static void goBack(Activity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.debug(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.debug(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.debug(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.debug(activity + " - onActivityDestroyed");
        // Clears the flag set in onActivityStarted so it does not stay on the intent once this
        // activity instance is gone.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
