/*
 * Produces a new BulletinBoardWebViewPresenter on each get() by drawing one value from each of six
 * providers; create() forwards to the constructor unchanged. The model and view come from
 * BulletinBoardContract bindings. Because no presenter is cached, each call gives a separate
 * object, and whether the error handler, application, image loader and app manager are shared is
 * up to the providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BulletinBoardWebViewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BulletinBoardWebViewPresenter on each get(), then sets its four shared fields.
 */
public final class BulletinBoardWebViewPresenter_Factory implements Factory<BulletinBoardWebViewPresenter> {
  private final Provider<BulletinBoardContract.BulletinBoardModel> modelProvider;
  private final Provider<BulletinBoardContract.BulletinBoardView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BulletinBoardWebViewPresenter_Factory(Provider<BulletinBoardContract.BulletinBoardModel> modelProvider, Provider<BulletinBoardContract.BulletinBoardView> viewProvider,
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
  public BulletinBoardWebViewPresenter get() {
    // Model is resolved before view; the four fields are filled only once the constructor has
    // returned, so it cannot use them as set by this factory.
    BulletinBoardWebViewPresenter presenter = new BulletinBoardWebViewPresenter(modelProvider.get(), viewProvider.get());
    presenter.errorHandler = errorHandlerProvider.get();
    presenter.application = applicationProvider.get();
    presenter.imageLoader = imageLoaderProvider.get();
    presenter.appManager = appManagerProvider.get();
    return presenter;
  }

  /**
   * Here imageLoader precedes appManager in the parameter list, unlike BillPresenter_Factory;
   * every provider type differs, so a swapped pair of arguments fails to compile instead of
   * miswiring.
   */
  public static BulletinBoardWebViewPresenter_Factory create(Provider<BulletinBoardContract.BulletinBoardModel> modelProvider, Provider<BulletinBoardContract.BulletinBoardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BulletinBoardWebViewPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
