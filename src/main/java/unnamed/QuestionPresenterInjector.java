/*
 * Writes the errorHandler, application, imageLoader and appManager fields of a QuestionPresenter,
 * each through a static method holding a single assignment. There is no null or duplicate check,
 * so the last call wins. QuestionPresenterFactory runs all four once per presenter, after
 * construction.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.QuestionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenterInjector {
    public static void injectErrorHandler(QuestionPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(QuestionPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(QuestionPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(QuestionPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
