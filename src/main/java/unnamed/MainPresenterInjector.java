/*
 * Writes the four field-injected dependencies into a MainPresenter. Each static method performs a
 * single field assignment with no checks, so null is stored as given and repeating a call replaces
 * the earlier value. The fields must be reachable from this package for these assignments to
 * compile.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector {
    public static void injectErrorHandler(MainPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MainPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MainPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
