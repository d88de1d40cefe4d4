/*
 * Static setters, one per field, that provideInstance uses to fill the four m-prefixed
 * dependencies of a constructed VerificationResultPresenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.VerificationResultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationResultPresenterMembersInjector {
  /**
   * Stores the handler exactly as passed, even null, and replaces any earlier value. The field
   * must be public, since the presenter lives in another package.
   */
  public static void injectErrorHandler(
      VerificationResultPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      VerificationResultPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(
      VerificationResultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      VerificationResultPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
