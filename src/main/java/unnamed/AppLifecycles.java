/*
 * Three hooks: attach receives the base Context, while init and onTerminate receive the
 * Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 随 Application 生命周期执行的初始化, 由 com.alletor.app.App 调用
 */
public interface AppLifecycles {
    void attach(Context base);

    void init(Application application);

    void onTerminate(Application application);
}
