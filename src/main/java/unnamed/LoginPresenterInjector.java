/*
 * Sets the errorHandler, application, imageLoader and appManager fields of a LoginPresenter, each
 * through its own static method holding a plain assignment with no checks. A null argument is
 * stored as given, and a second call overwrites the earlier value. LoginPresenterFactory runs all
 * four after constructing the presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.LoginPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterInjector {
    public static void injectErrorHandler(LoginPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LoginPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LoginPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LoginPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
