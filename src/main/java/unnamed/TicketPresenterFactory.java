/*
 * Makes TicketPresenter objects. The model and view reach the constructor, and the error handler,
 * Application, AppManager and ImageLoader are assigned through TicketPresenterMembersInjector
 * afterwards. The six providers are stored once. get calls the static provideInstance, so both
 * routes build identically. Presenters are not cached, and every get call triggers one request to
 * each provider.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.TicketPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TicketPresenterFactory implements Factory {
  /**
   * Supplies the constructor's model argument; it is read first in every build.
   */
  private final Provider<TicketContract.TicketModel> modelProvider;

  private final Provider<TicketContract.TicketView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider produces an AppManager and feeds injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores the providers; nothing is resolved at this point.
   */
  public TicketPresenterFactory(
      Provider<TicketContract.TicketModel> modelProvider,
      Provider<TicketContract.TicketView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call yields a new TicketPresenter rather than a shared one.
   */
  @Override
  public TicketPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static TicketPresenter provideInstance(
      Provider<TicketContract.TicketModel> modelProvider,
      Provider<TicketContract.TicketView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // During this constructor the injected fields are not yet set; only the model and view are
    // available.
    TicketPresenter instance =
        new TicketPresenter(modelProvider.get(), viewProvider.get());
    // The four field writes follow construction in a fixed order. A throwing provider ends the
    // build with no presenter returned.
    TicketPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TicketPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TicketPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    TicketPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static construction route that takes the same provider order as the constructor.
   */
  public static TicketPresenterFactory create(
      Provider<TicketContract.TicketModel> modelProvider,
      Provider<TicketContract.TicketView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new TicketPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
