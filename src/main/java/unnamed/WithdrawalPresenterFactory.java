/*
 * Assembles a WithdrawalPresenter whose constructor takes a bank-account model and view, then
 * completes it by writing an error handler, application, app manager and image loader into its
 * fields via WithdrawalPresenterMembersInjector. The six providers are kept as given and resolved
 * only inside newWithdrawalPresenter, once each per presenter built, so every get returns a fresh
 * object.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WithdrawalPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawalPresenterFactory implements Factory<WithdrawalPresenter> {
  /**
   * The constructor's model and view come from the BankAccountContract providers.
   */
  private final Provider<BankAccountContract.BankAccountModel> modelProvider;
  private final Provider<BankAccountContract.BankAccountView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public WithdrawalPresenterFactory(
      Provider<BankAccountContract.BankAccountModel> modelProvider,
      Provider<BankAccountContract.BankAccountView> viewProvider,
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
  public WithdrawalPresenter get() {
    // Every call constructs anew; nothing is memoized here.
    return providePresenter();
  }

  /**
   * Passes the stored providers through unchanged to the static builder.
   */
  public WithdrawalPresenter providePresenter() {
    return newWithdrawalPresenter(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the providers.
   */
  public static WithdrawalPresenter newWithdrawalPresenter(
      Provider<BankAccountContract.BankAccountModel> modelProvider,
      Provider<BankAccountContract.BankAccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The model is resolved before the view, and both before any injected field.
    WithdrawalPresenter p = new WithdrawalPresenter(modelProvider.get(), viewProvider.get());
    // Injected fields are written after the constructor returns, so this factory has not set them
    // while the constructor runs.
    WithdrawalPresenterMembersInjector.injectErrorHandler(p, errorHandlerProvider.get());
    WithdrawalPresenterMembersInjector.injectApplication(p, applicationProvider.get());
    WithdrawalPresenterMembersInjector.injectAppManager(p, appManagerProvider.get());
    WithdrawalPresenterMembersInjector.injectImageLoader(p, imageLoaderProvider.get());
    return p;
  }

  /**
   * Static wrapper over the constructor; argument order must match it.
   */
  public static WithdrawalPresenterFactory create(
      Provider<BankAccountContract.BankAccountModel> modelProvider,
      Provider<BankAccountContract.BankAccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WithdrawalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
