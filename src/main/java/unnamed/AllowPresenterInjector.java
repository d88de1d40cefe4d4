/*
 * Static setters that each put one shared object on an AllowPresenter that already exists. Each
 * method only assigns a field, so a null argument is stored as null, and nothing here checks that
 * all four were set.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AllowPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's public fields directly; a later call replaces the earlier value.
 */
public final class AllowPresenterInjector {
  public static void injectErrorHandler(AllowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AllowPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(AllowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(AllowPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
