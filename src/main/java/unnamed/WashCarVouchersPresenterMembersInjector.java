/*
 * Holds one static setter per injected dependency of WashCarVouchersPresenter, each assigning the
 * value straight to the matching field without checks. WashCarVouchersPresenterFactory invokes all
 * four after construction, so none is set by it inside the constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarVouchersPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarVouchersPresenterMembersInjector {
  public static void injectErrorHandler(WashCarVouchersPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WashCarVouchersPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(WashCarVouchersPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(WashCarVouchersPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }
}
