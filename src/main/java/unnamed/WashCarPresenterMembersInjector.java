/*
 * Sets four presenter fields directly, one static method per field, with no checks. The factory
 * calls these right after constructing the presenter, so values passed here replace whatever the
 * fields held.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarPresenterMembersInjector {
  public static void injectErrorHandler(WashCarPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WashCarPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(WashCarPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(WashCarPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
