/*
 * Gives access to the app-wide objects. extras is one shared mutable map, so different callers
 * must keep their keys from clashing.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 全局单例组件, 由 com.alletor.app.App 创建, 通过 {@link UiUtils#obtainAppComponent} 取得
 */
public interface AppComponent {
    Application application();

    Gson gson();

    ApiService apiService();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    /**
     * 全局缓存, 各处可存取任意对象
     */
    Map<String, Object> extras();
}
