/*
 * Creates WashCarVouchersPresenter objects on demand for dependency injection. The vouchers model
 * and view are resolved and passed to the constructor. The error handler, application, app manager
 * and image loader are resolved next and written into the presenter's fields by
 * WashCarVouchersPresenterMembersInjector. Nothing is resolved until get is called, and every call
 * resolves all six providers again and returns a distinct presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarVouchersPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarVouchersPresenterFactory implements Factory<WashCarVouchersPresenter> {
  /**
   * Held as providers, not values, so resolution is deferred to each presenter request.
   */
  private final Provider<WashCarVouchersContract.WashCarVouchersModel> modelProvider;
  private final Provider<WashCarVouchersContract.WashCarVouchersView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public WashCarVouchersPresenterFactory(
      Provider<WashCarVouchersContract.WashCarVouchersModel> modelProvider,
      Provider<WashCarVouchersContract.WashCarVouchersView> viewProvider,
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

  @Override
  public WashCarVouchersPresenter get() {
    // Delegates to providePresenter; no instance is kept between calls.
    return providePresenter();
  }

  public WashCarVouchersPresenter providePresenter() {
    return newWashCarVouchersPresenter(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Static, so it can build a presenter from any set of providers without a factory instance.
   */
  public static WashCarVouchersPresenter newWashCarVouchersPresenter(
      Provider<WashCarVouchersContract.WashCarVouchersModel> modelProvider,
      Provider<WashCarVouchersContract.WashCarVouchersView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The constructor receives the model and view only; the remaining dependencies are absent
    // until the injector calls below run.
    WashCarVouchersPresenter p = new WashCarVouchersPresenter(modelProvider.get(), viewProvider.get());
    // Provider order fixes resolution order: error handler, application, app manager, image
    // loader.
    WashCarVouchersPresenterMembersInjector.injectErrorHandler(p, errorHandlerProvider.get());
    WashCarVouchersPresenterMembersInjector.injectApplication(p, applicationProvider.get());
    WashCarVouchersPresenterMembersInjector.injectAppManager(p, appManagerProvider.get());
    WashCarVouchersPresenterMembersInjector.injectImageLoader(p, imageLoaderProvider.get());
    return p;
  }

  /**
   * Equivalent to the public constructor, with identical argument order.
   */
  public static WashCarVouchersPresenterFactory create(
      Provider<WashCarVouchersContract.WashCarVouchersModel> modelProvider,
      Provider<WashCarVouchersContract.WashCarVouchersView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WashCarVouchersPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
