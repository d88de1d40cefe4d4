/*
 * Holds the static setters that provideInstance uses to fill four fields of a ShowDetailsPresenter
 * once it is constructed.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.ShowDetailsPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowDetailsPresenterMembersInjector {
  /**
   * Plain assignment with no null check, and the last call wins. The field must be public, since
   * the presenter is in a different package.
   */
  public static void injectErrorHandler(
      ShowDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      ShowDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ShowDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      ShowDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
