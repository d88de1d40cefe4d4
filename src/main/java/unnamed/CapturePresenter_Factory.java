/*
 * Draws one value from each of six providers to build a new CapturePresenter on every get();
 * create() only passes its arguments on to the constructor. Model and view come from
 * CaptureContract bindings. No presenter is cached, so each call yields a distinct object, while
 * sharing of the four collaborators depends on how their providers are scoped.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.CapturePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CapturePresenter on each get(), then sets its four shared fields.
 */
public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final Provider<CaptureContract.CaptureModel> modelProvider;
  private final Provider<CaptureContract.CaptureView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CapturePresenter_Factory(Provider<CaptureContract.CaptureModel> modelProvider, Provider<CaptureContract.CaptureView> viewProvider,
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
  public CapturePresenter get() {
    // The model is obtained before the view; errorHandler, application, imageLoader and appManager
    // are assigned after the constructor returns, so this factory has not set them while it runs.
    CapturePresenter presenter = new CapturePresenter(modelProvider.get(), viewProvider.get());
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.imageLoader = imageLoaderProvider.get();
    presenter.appManager = appManagerProvider.get();
    return presenter;
  }

  public static CapturePresenter_Factory create(Provider<CaptureContract.CaptureModel> modelProvider, Provider<CaptureContract.CaptureView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Argument order is kept identical to the constructor's.
    return new CapturePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
