/*
 * Static setters that provideInstance calls to write four fields of a constructed TicketPresenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.TicketPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TicketPresenterMembersInjector {
  /**
   * No validation is done, so null is stored as given and later calls overwrite earlier ones. The
   * field must be public, as the presenter lives in another package.
   */
  public static void injectErrorHandler(
      TicketPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TicketPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(TicketPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(TicketPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
