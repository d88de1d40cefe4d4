/*
 * Assigns the m-prefixed dependency fields of a constructed TopUpPresenter, one field per static
 * method, as called from provideInstance.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.TopUpPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopUpPresenterMembersInjector {
  /**
   * Stores mErrorHandler without checks, and repeat calls replace it. The field must be public,
   * because the presenter lives in a different package.
   */
  public static void injectErrorHandler(
      TopUpPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(TopUpPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(TopUpPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(TopUpPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
