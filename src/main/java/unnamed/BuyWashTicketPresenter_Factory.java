/*
 * Builds a BuyWashTicketPresenter per get() from six providers, with create() as a plain forward
 * to the constructor. Its model and view are typed by WashCarTicketContract interfaces, so the
 * presenter receives whatever is bound for WashCarTicketModel and WashCarTicketView. No presenter
 * is held between calls; sharing of the error handler, application, image loader and app manager
 * depends on the supplied providers.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BuyWashTicketPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BuyWashTicketPresenter on each get(): model and view go to the constructor, the four
 * shared collaborators are set on its public fields afterwards.
 */
public final class BuyWashTicketPresenter_Factory implements Factory<BuyWashTicketPresenter> {
  private final Provider<WashCarTicketContract.WashCarTicketModel> modelProvider;
  private final Provider<WashCarTicketContract.WashCarTicketView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BuyWashTicketPresenter_Factory(Provider<WashCarTicketContract.WashCarTicketModel> modelProvider,
      Provider<WashCarTicketContract.WashCarTicketView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BuyWashTicketPresenter get() {
    // Model, then view, are resolved for the constructor; the remaining four values are assigned
    // after it returns, so the constructor cannot count on them being set by this factory.
    BuyWashTicketPresenter instance = new BuyWashTicketPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static BuyWashTicketPresenter_Factory create(Provider<WashCarTicketContract.WashCarTicketModel> modelProvider,
      Provider<WashCarTicketContract.WashCarTicketView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Argument order is the constructor's; all six provider types are distinct, so a misplaced
    // argument is a compile error.
    return new BuyWashTicketPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
