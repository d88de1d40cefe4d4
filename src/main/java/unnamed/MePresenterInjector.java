/*
 * Sets an MePresenter's errorHandler, application, imageLoader and appManager fields, one static
 * method each, using only a direct assignment. Nulls are accepted and repeated calls overwrite.
 * MePresenterFactory calls all four right after creating the presenter, so the presenter's
 * constructor runs before any of them.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterInjector {
    public static void injectErrorHandler(MePresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MePresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MePresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MePresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
