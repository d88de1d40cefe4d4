/*
 * Writes the errorHandler, application, imageLoader and appManager fields of a MyWalletPresenter,
 * each through a static method holding one plain assignment. Nothing is checked, so null goes in
 * as given and calling again overwrites. MyWalletPresenterFactory calls the four methods once,
 * right after the presenter's constructor has run.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterInjector {
    public static void injectErrorHandler(MyWalletPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MyWalletPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyWalletPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyWalletPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
