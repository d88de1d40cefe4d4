/*
 * Gives provideInstance one static setter for each of four fields of a SetNickNamePresenter that
 * has already been constructed. Each setter writes to that presenter object directly.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SetNickNamePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetNickNamePresenterMembersInjector {
  /**
   * Stores the argument as given, null included, and a repeat call overwrites it. The field must
   * be public, because the presenter is in another package.
   */
  public static void injectErrorHandler(
      SetNickNamePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SetNickNamePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      SetNickNamePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      SetNickNamePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
