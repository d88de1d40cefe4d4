/*
 * Assembles SpecialBalancePresenter objects in two steps. First the constructor takes the model
 * and view from their providers. Then SpecialBalancePresenterMembersInjector writes the error
 * handler, Application, AppManager and ImageLoader into fields. The factory holds only the six
 * providers assigned in its constructor. get forwards them to the static provideInstance, which
 * anyone can call with their own providers. There is no caching, so each request builds a new
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SpecialBalancePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialBalancePresenterFactory implements Factory {
  /**
   * First provider consulted when a presenter is built, because the model is the first constructor
   * argument.
   */
  private final Provider<SpecialBalanceContract.SpecialBalanceModel> modelProvider;

  private final Provider<SpecialBalanceContract.SpecialBalanceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Last provider consulted; it feeds injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public SpecialBalancePresenterFactory(
      Provider<SpecialBalanceContract.SpecialBalanceModel> modelProvider,
      Provider<SpecialBalanceContract.SpecialBalanceView> viewProvider,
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

  /**
   * Each call delegates to provideInstance and produces an independent presenter.
   */
  @Override
  public SpecialBalancePresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SpecialBalancePresenter provideInstance(
      Provider<SpecialBalanceContract.SpecialBalanceModel> modelProvider,
      Provider<SpecialBalanceContract.SpecialBalanceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only these two dependencies exist when the constructor body runs. The other four fields stay
    // unset until the calls below.
    SpecialBalancePresenter instance =
        new SpecialBalancePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once, in the order written. An exception from any of them means no
    // presenter is returned.
    SpecialBalancePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpecialBalancePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SpecialBalancePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SpecialBalancePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Returns a factory equal in behaviour to one made with the constructor.
   */
  public static SpecialBalancePresenterFactory create(
      Provider<SpecialBalanceContract.SpecialBalanceModel> modelProvider,
      Provider<SpecialBalanceContract.SpecialBalanceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SpecialBalancePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
