/*
 * Used by provideInstance to fill four fields on a SpecialBalancePresenter that is already
 * constructed; each method sets exactly one field.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SpecialBalancePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialBalancePresenterMembersInjector {
  /**
   * Assigns the argument as is, including null, and overwrites any earlier value. The presenter is
   * in another package, so this field must be public.
   */
  public static void injectErrorHandler(
      SpecialBalancePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      SpecialBalancePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      SpecialBalancePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      SpecialBalancePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
