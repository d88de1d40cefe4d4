/*
 * Shared singleton that tracks activities which have been created and not yet destroyed.
 * onActivityCreated adds each one, onActivityDestroyed removes it, and onActivityResumed sets
 * UiUtils.currentActivity. finishAllExcept walks that list. The list is filled only once this
 * object is registered as lifecycle callbacks, and it is not synchronized, so it relies on those
 * callbacks arriving on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 记录存活的 Activity (App 将它注册为生命周期回调), 并把前台 Activity 交给 UiUtils.currentActivity
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Holds strong references until onActivityDestroyed removes each activity.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭除给定类之外的所有 Activity
     */
    public void finishAllExcept(Class<?>... classes) {
        List<Class<?>> kept = Arrays.asList(classes);
        // Iterates over a copy, so the live list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares exact classes, so a subclass of a kept class is still finished. Called with
            // no arguments, it finishes every activity.
            if (!kept.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        UiUtils.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Cleared only if the destroyed activity is still the current one; if another activity has
        // resumed since, that one stays current.
        if (UiUtils.currentActivity == activity) {
            UiUtils.currentActivity = null;
        }
    }
}
