/*
 * Dagger factory for BillMyPresenter. It stores six providers, and get builds a new presenter from
 * the BillMyContract model and view, then fills its error handler, application, image loader and
 * app manager fields. Each call yields a separate instance, so sharing depends on the component.
 * create forwards its providers unchanged to the constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BillMyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BillMyPresenter on each get(): model and view go to the constructor, then the error
 * handler, application, image loader and app manager are set on its public fields.
 */
public final class BillMyPresenter_Factory implements Factory<BillMyPresenter> {
  /**
   * Like the other providers, read once per get, never in the constructor.
   */
  private final Provider<BillMyContract.BillMyModel> modelProvider;

  private final Provider<BillMyContract.BillMyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BillMyPresenter_Factory(Provider<BillMyContract.BillMyModel> modelProvider,
      Provider<BillMyContract.BillMyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BillMyPresenter get() {
    // Model and view go to the constructor; the other four collaborators are unset until the lines
    // below run.
    BillMyPresenter instance = new BillMyPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // The image loader is assigned before the app manager here; each field is set independently,
    // so the order does not matter to the result.
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Static helper equivalent to the constructor, with no checks on the arguments.
   */
  public static BillMyPresenter_Factory create(Provider<BillMyContract.BillMyModel> modelProvider,
      Provider<BillMyContract.BillMyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new BillMyPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        appManagerProvider, imageLoaderProvider);
  }
}
