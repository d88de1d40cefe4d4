/*
 * Dagger factory for BannerWebViewPresenter. It keeps six providers from its constructor or from
 * create. get reads the BannerWebViewContract model and view to construct the presenter, then
 * reads the error handler, application, app manager and image loader and writes them to its public
 * fields. A fresh presenter comes from each get, so callers that need one shared instance must
 * keep the result themselves.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BannerWebViewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BannerWebViewPresenter on each get(), then sets its four shared fields.
 */
public final class BannerWebViewPresenter_Factory implements Factory<BannerWebViewPresenter> {
  /**
   * Providers stay unread until get, so their values are resolved lazily on every call.
   */
  private final Provider<BannerWebViewContract.BannerWebViewModel> modelProvider;
  private final Provider<BannerWebViewContract.BannerWebView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public BannerWebViewPresenter_Factory(Provider<BannerWebViewContract.BannerWebViewModel> modelProvider, Provider<BannerWebViewContract.BannerWebView> viewProvider,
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
  public BannerWebViewPresenter get() {
    // Only model and view reach the constructor, so it cannot use the other four collaborators.
    BannerWebViewPresenter presenter = new BannerWebViewPresenter(modelProvider.get(), viewProvider.get());
    // The fields are written directly, after construction and before the presenter is returned.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.imageLoader = imageLoaderProvider.get();
    return presenter;
  }

  public static BannerWebViewPresenter_Factory create(Provider<BannerWebViewContract.BannerWebViewModel> modelProvider, Provider<BannerWebViewContract.BannerWebView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Static helper identical to the constructor, with arguments stored as given.
    return new BannerWebViewPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
