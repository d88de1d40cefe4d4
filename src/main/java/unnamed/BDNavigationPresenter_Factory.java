/*
 * Dagger factory for BDNavigationPresenter. The constructor only stores six providers. get pulls
 * the BDNavigationContract model and view to construct the presenter, then pulls the error
 * handler, application, app manager and image loader and assigns them to its fields in that order.
 * Because a new presenter comes out of every get, one instance per screen depends on the component
 * calling get once.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BDNavigationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BDNavigationPresenter on each get(), then sets its four shared fields.
 */
public final class BDNavigationPresenter_Factory implements Factory<BDNavigationPresenter> {
  /**
   * No value is fetched while the factory is built; each provider is read inside get.
   */
  private final Provider<BDNavigationContract.BDNavigationModel> modelProvider;
  private final Provider<BDNavigationContract.BDNavigationView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public BDNavigationPresenter_Factory(Provider<BDNavigationContract.BDNavigationModel> modelProvider, Provider<BDNavigationContract.BDNavigationView> viewProvider,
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
  public BDNavigationPresenter get() {
    // Model and view are passed in the constructor, so they are available there, unlike the four
    // fields set below.
    BDNavigationPresenter presenter = new BDNavigationPresenter(modelProvider.get(), viewProvider.get());
    // These assignments reach the presenter's fields directly, so they must stay accessible from
    // this package.
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.appManager = appManagerProvider.get();
    presenter.imageLoader = imageLoaderProvider.get();
    return presenter;
  }

  /**
   * Static shortcut that forwards all six providers unchanged to the constructor.
   */
  public static BDNavigationPresenter_Factory create(Provider<BDNavigationContract.BDNavigationModel> modelProvider, Provider<BDNavigationContract.BDNavigationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new BDNavigationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
