/*
 * Produces WithdrawalRecordPresenter instances from providers: a model and view from
 * WithdrawVerifyContract are resolved for the constructor, after which
 * WithdrawalRecordPresenterMembersInjector fills the error handler, application, app manager and
 * image loader fields. Storing providers rather than values defers all lookups to get, and each
 * get resolves all six anew and returns a separate presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WithdrawalRecordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalRecordPresenterFactory implements Factory<WithdrawalRecordPresenter> {
  /**
   * Model and view types come from WithdrawVerifyContract, matching the presenter's constructor
   * parameters.
   */
  private final Provider<WithdrawVerifyContract.WithdrawVerifyModel> modelProvider;
  private final Provider<WithdrawVerifyContract.WithdrawVerifyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public WithdrawalRecordPresenterFactory(
      Provider<WithdrawVerifyContract.WithdrawVerifyModel> modelProvider,
      Provider<WithdrawVerifyContract.WithdrawVerifyView> viewProvider,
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
  public WithdrawalRecordPresenter get() {
    // Builds a new presenter per call, so a caller that needs one shared instance has to keep it.
    return providePresenter();
  }

  public WithdrawalRecordPresenter providePresenter() {
    // Hands the stored providers to the static builder unchanged.
    return newWithdrawalRecordPresenter(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static WithdrawalRecordPresenter newWithdrawalRecordPresenter(
      Provider<WithdrawVerifyContract.WithdrawVerifyModel> modelProvider,
      Provider<WithdrawVerifyContract.WithdrawVerifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only the model and view are available to the constructor; the other four arrive through the
    // injector afterwards.
    WithdrawalRecordPresenter p = new WithdrawalRecordPresenter(modelProvider.get(), viewProvider.get());
    // Field injection order is error handler, application, app manager, image loader, and each
    // provider is queried at its own line.
    WithdrawalRecordPresenterMembersInjector.injectErrorHandler(p, errorHandlerProvider.get());
    WithdrawalRecordPresenterMembersInjector.injectApplication(p, applicationProvider.get());
    WithdrawalRecordPresenterMembersInjector.injectAppManager(p, appManagerProvider.get());
    WithdrawalRecordPresenterMembersInjector.injectImageLoader(p, imageLoaderProvider.get());
    return p;
  }

  /**
   * Same as calling the constructor with the six providers in this order.
   */
  public static WithdrawalRecordPresenterFactory create(
      Provider<WithdrawVerifyContract.WithdrawVerifyModel> modelProvider,
      Provider<WithdrawVerifyContract.WithdrawVerifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WithdrawalRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
