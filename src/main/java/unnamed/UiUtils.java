/*
 * Static helpers that reach the App instance for its AppComponent, start activities, show toasts
 * and look up resources. Two shared static fields hold the foreground Activity and the single
 * reused Toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.alletor.app.App;

/**
 * 界面工具: 取全局组件, 启动 Activity, 提示文字, 取资源
 */
public class UiUtils {
    /**
     * 前台 Activity, 由 AppManager 在 onResume 时设置
     */
    public static Activity currentActivity;
    /**
     * 复用同一个 Toast, 连续提示时只替换文字
     */
    public static Toast toast;

    public static AppComponent obtainAppComponent(Context context) {
        // Casts the application context to App, so any other Application class makes this throw
        // ClassCastException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * 从前台 Activity 启动; 没有前台 Activity 时用 Application 在新任务中启动
     */
    public static void startActivity(Intent intent) {
        Context context = currentActivity != null ? currentActivity : App.getInstance();
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an activity,
        // so the flag is added only for the Application fallback.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(App.getInstance(), activityClass));
    }

    public static void showToast(String text) {
        showToast(App.getInstance(), text);
    }

    public static void showToast(Context context, String text) {
        if (toast == null) {
            // The Toast is built from the application context, so the static field holds no
            // Activity. The first text is passed here; later texts go through setText.
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
