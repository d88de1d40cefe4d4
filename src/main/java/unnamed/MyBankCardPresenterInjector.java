/*
 * Gives a MyBankCardPresenter its four non-constructor dependencies by assigning the errorHandler,
 * application, imageLoader and appManager fields directly, one static method per field. No checks
 * run, so a null is stored as passed and later calls replace earlier values.
 * MyBankCardPresenterFactory invokes all four once for each new presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MyBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBankCardPresenterInjector {
    public static void injectErrorHandler(MyBankCardPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyBankCardPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyBankCardPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyBankCardPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
