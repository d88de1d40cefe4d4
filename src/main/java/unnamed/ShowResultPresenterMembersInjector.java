/*
 * Sets four fields of a ShowResultPresenter after it is constructed, one static method per field,
 * each called once by provideInstance.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.ShowResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowResultPresenterMembersInjector {
  /**
   * Stores the handler without checking it, and a second call replaces it. The field must be
   * public, because the presenter's package differs from this one.
   */
  public static void injectErrorHandler(
      ShowResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShowResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ShowResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      ShowResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
