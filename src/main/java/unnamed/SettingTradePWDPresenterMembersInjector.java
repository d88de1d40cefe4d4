/*
 * Assigns, one field per method, the four dependencies that provideInstance sets on a constructed
 * SettingTradePWDPresenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SettingTradePWDPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingTradePWDPresenterMembersInjector {
  /**
   * Assigns without validation, so a null handler is stored as null. The target field has to be
   * public, because the presenter lives outside this package.
   */
  public static void injectErrorHandler(
      SettingTradePWDPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SettingTradePWDPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      SettingTradePWDPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      SettingTradePWDPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
