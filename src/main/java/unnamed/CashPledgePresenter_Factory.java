/*
 * Assembles a new CashPledgePresenter on every get() from six providers, with create() simply
 * forwarding to the constructor. Model and view are typed by DepositContract interfaces, so the
 * presenter receives whatever is bound for DepositModel and DepositView. Nothing is kept between
 * calls; sharing of the error handler, application, image loader and app manager rests on the
 * providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.CashPledgePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CashPledgePresenter on each get(): model and view go to the constructor, the four
 * shared collaborators are set on its public fields afterwards.
 */
public final class CashPledgePresenter_Factory implements Factory<CashPledgePresenter> {
  private final Provider<DepositContract.DepositModel> modelProvider;
  private final Provider<DepositContract.DepositView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CashPledgePresenter_Factory(Provider<DepositContract.DepositModel> modelProvider,
      Provider<DepositContract.DepositView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CashPledgePresenter get() {
    // The model is resolved before the view; the other four values are set only after
    // construction, so the constructor cannot count on them from this factory.
    CashPledgePresenter instance = new CashPledgePresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static CashPledgePresenter_Factory create(Provider<DepositContract.DepositModel> modelProvider,
      Provider<DepositContract.DepositView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments go to the constructor in the same order; the six provider types are all distinct,
    // so a misplaced one is a compile error.
    return new CashPledgePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
