/*
 * Sets the four non-constructor dependencies of a PersonInfoPresenter by direct field assignment,
 * one static method per field: errorHandler, application, imageLoader and appManager. No
 * validation occurs, so nulls are kept and repeat calls overwrite. PersonInfoPresenterFactory
 * calls each exactly once per new presenter, after its constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.PersonInfoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenterInjector {
    public static void injectErrorHandler(PersonInfoPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PersonInfoPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PersonInfoPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PersonInfoPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
