/*
 * Writes four m-prefixed fields on an UnbindBankCardPresenter after it is constructed;
 * provideInstance calls each method once.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.UnbindBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnbindBankCardPresenterMembersInjector {
  /**
   * Plain assignment with no null check, and a second call overwrites the first. The field must be
   * public, because this class and the presenter are in different packages.
   */
  public static void injectErrorHandler(
      UnbindBankCardPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(UnbindBankCardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(UnbindBankCardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(UnbindBankCardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
