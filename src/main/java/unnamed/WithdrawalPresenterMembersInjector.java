/*
 * Writes the error handler, application, app manager and image loader into a WithdrawalPresenter's
 * fields, one static method each, by plain assignment with no null check.
 * WithdrawalPresenterFactory calls them in that order after construction.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WithdrawalPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenterMembersInjector {
  public static void injectErrorHandler(WithdrawalPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WithdrawalPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(WithdrawalPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(WithdrawalPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
