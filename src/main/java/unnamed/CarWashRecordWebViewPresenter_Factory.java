/*
 * Builds a new CarWashRecordWebViewPresenter on every get() by asking each of its six providers
 * for one value; create() is the static form of the constructor with identical arguments. Model
 * and view are bound through CarWashRecordWebViewContract interfaces. The factory caches nothing,
 * so each call yields its own presenter, and whether presenters share an error handler,
 * application, image loader or app manager depends only on how those providers are scoped.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.CarWashRecordWebViewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CarWashRecordWebViewPresenter on each get(): model and view go to the constructor, then the error
 * handler, application, image loader and app manager are set on its public fields.
 */
public final class CarWashRecordWebViewPresenter_Factory implements Factory<CarWashRecordWebViewPresenter> {
  private final Provider<CarWashRecordWebViewContract.CarWashRecordWebViewModel> modelProvider;

  private final Provider<CarWashRecordWebViewContract.CarWashRecordWebView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CarWashRecordWebViewPresenter_Factory(Provider<CarWashRecordWebViewContract.CarWashRecordWebViewModel> modelProvider,
      Provider<CarWashRecordWebViewContract.CarWashRecordWebView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CarWashRecordWebViewPresenter get() {
    // Model is requested first, then view; the four remaining values are assigned once the
    // constructor has finished, so the constructor cannot depend on this factory having set
    // errorHandler, application, imageLoader or appManager.
    CarWashRecordWebViewPresenter instance = new CarWashRecordWebViewPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * imageLoader precedes appManager in this parameter list; all provider types differ, so swapping
   * two arguments fails to compile.
   */
  public static CarWashRecordWebViewPresenter_Factory create(Provider<CarWashRecordWebViewContract.CarWashRecordWebViewModel> modelProvider,
      Provider<CarWashRecordWebViewContract.CarWashRecordWebView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CarWashRecordWebViewPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
