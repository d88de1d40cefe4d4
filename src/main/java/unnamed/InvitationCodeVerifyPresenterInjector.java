/*
 * Assigns the four non-constructor dependencies of an InvitationCodeVerifyPresenter by writing its
 * fields directly, one static method per field, and the factory calls them right after
 * construction. The presenter lives in another package, so these fields must be public for the
 * assignments to compile.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.InvitationCodeVerifyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationCodeVerifyPresenterInjector {
  public static void injectErrorHandler(InvitationCodeVerifyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InvitationCodeVerifyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvitationCodeVerifyPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvitationCodeVerifyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
