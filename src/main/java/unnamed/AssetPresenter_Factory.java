/*
 * Dagger factory for AssetPresenter. It stores six providers, and get asks each for a value,
 * constructs the presenter from the AmountContract model and view, then assigns the error handler,
 * application, app manager and image loader to its fields. Every get builds a new presenter, so
 * whether the collaborators are shared is decided by the providers, not here. create is a static
 * shortcut to the constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AssetPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AssetPresenter on each get(): model and view go to the constructor, the four
 * shared collaborators are set on its public fields afterwards.
 */
public final class AssetPresenter_Factory implements Factory<AssetPresenter> {
  /**
   * Providers are held rather than their values, so each one is consulted only when get runs.
   */
  private final Provider<AmountContract.AmountModel> modelProvider;
  private final Provider<AmountContract.AmountView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public AssetPresenter_Factory(Provider<AmountContract.AmountModel> modelProvider,
      Provider<AmountContract.AmountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AssetPresenter get() {
    // The four fields are set after construction, so the constructor body cannot use them; they
    // are ready only once get returns.
    AssetPresenter instance = new AssetPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    return instance;
  }

  /**
   * Same as calling the constructor: the arguments are stored as given, with no null checks.
   */
  public static AssetPresenter_Factory create(Provider<AmountContract.AmountModel> modelProvider,
      Provider<AmountContract.AmountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AssetPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
