/*
 * At app start, puts a disabled RefWatcher into the app component's extras cache, so code that
 * fetches a RefWatcher from there gets one that watches nothing. Inside LeakCanary's own analyzer
 * process it returns early and stores nothing. attach and onTerminate do nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryInitializer implements AppLifecycles {

    @Override
    public void init(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        // 存入禁用的 RefWatcher，不启用内存泄漏检测
        UiUtils.obtainAppComponent(application).extras()
                .put(CacheKeys.keepKey(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void attach(@NonNull Context base) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
