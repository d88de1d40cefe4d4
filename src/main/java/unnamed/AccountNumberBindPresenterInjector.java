package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AccountNumberBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountNumberBindPresenterInjector {

    /**
     * 注入ErrorHandler
     *
     * @param instance
     * @param errorHandler
     */
    public static void injectErrorHandler(AccountNumberBindPresenter instance, RxErrorHandler errorHandler) {
        // Writes the presenter's field directly, with no null check, replacing any earlier value.
        instance.errorHandler = errorHandler;
    }

    /**
     * 注入Application
     *
     * @param instance
     * @param application
     */
    public static void injectApplication(AccountNumberBindPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The AppManager and ImageLoader values are stored as given, also with no null check.
     */
    public static void injectAppManager(AccountNumberBindPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AccountNumberBindPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
