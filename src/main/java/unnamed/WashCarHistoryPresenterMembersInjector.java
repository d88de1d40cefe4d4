/*
 * Holds four static field setters for a constructed WashCarHistoryPresenter. The methods are
 * declared with ImageLoader before AppManager, matching the order provideInstance calls them in.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarHistoryPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarHistoryPresenterMembersInjector {
  /**
   * Assigns mErrorHandler unchecked, and the last call wins. The field must be public, because the
   * presenter is in a different package.
   */
  public static void injectErrorHandler(
      WashCarHistoryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      WashCarHistoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      WashCarHistoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(
      WashCarHistoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
