package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AddAccountPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddAccountPresenterInjector {

    /**
     * 注入ErrorHandler
     *
     * @param instance
     * @param errorHandler
     */
    public static void injectErrorHandler(AddAccountPresenter instance, RxErrorHandler errorHandler) {
        // Writes the presenter's field directly, with no null check, replacing any earlier value.
        instance.errorHandler = errorHandler;
    }

    /**
     * 注入Application
     *
     * @param instance
     * @param application
     */
    public static void injectApplication(AddAccountPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The AppManager and ImageLoader values are stored as given; a null is kept as null.
     */
    public static void injectAppManager(AddAccountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AddAccountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

}
