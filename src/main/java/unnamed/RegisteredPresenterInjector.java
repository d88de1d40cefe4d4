/*
 * Gives a RegisteredPresenter its four field-injected dependencies by assigning errorHandler,
 * application, imageLoader and appManager directly, one static method per field. Nothing is
 * validated, so nulls are stored and later calls overwrite. RegisteredPresenterFactory calls all
 * four once per presenter, right after its constructor returns.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.RegisteredPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteredPresenterInjector {
    public static void injectErrorHandler(RegisteredPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(RegisteredPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RegisteredPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RegisteredPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
