/*
 * Assigns each of four dependencies straight into a WithdrawalRecordPresenter field, one static
 * method per field, with no validation. WithdrawalRecordPresenterFactory runs all four right after
 * construction, so the constructor cannot rely on them.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WithdrawalRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalRecordPresenterMembersInjector {
  public static void injectErrorHandler(WithdrawalRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WithdrawalRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(WithdrawalRecordPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(WithdrawalRecordPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
