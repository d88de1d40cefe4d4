/*
 * Assigns the four field-injected dependencies of an OpenDoorPresenter: errorHandler, application,
 * imageLoader and appManager, one static method each. Each is a bare assignment with no checks, so
 * null is stored and a repeat call replaces the value. OpenDoorPresenterFactory calls all four
 * after constructing the presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.OpenDoorPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenDoorPresenterInjector {
    public static void injectErrorHandler(OpenDoorPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(OpenDoorPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(OpenDoorPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OpenDoorPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
