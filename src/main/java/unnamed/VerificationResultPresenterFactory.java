/*
 * Builds VerificationResultPresenter instances. The model and view pass through the constructor,
 * and four further dependencies are set through VerificationResultPresenterMembersInjector once
 * the object exists. The factory's only state is its six final providers. get and the static
 * provideInstance produce presenters the same way, and because nothing is cached, every get call
 * builds a new one and asks each provider again.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.VerificationResultPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerificationResultPresenterFactory implements Factory {
  /**
   * Source of the model argument; consulted once for each presenter, before all other providers.
   */
  private final Provider<VerificationResultContract.VerificationResultModel> modelProvider;

  private final Provider<VerificationResultContract.VerificationResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Consulted last, for the ImageLoader field written by injectImageLoader.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public VerificationResultPresenterFactory(
      Provider<VerificationResultContract.VerificationResultModel> modelProvider,
      Provider<VerificationResultContract.VerificationResultView> viewProvider,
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
   * Each call goes through provideInstance and returns an independent presenter.
   */
  @Override
  public VerificationResultPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static VerificationResultPresenter provideInstance(
      Provider<VerificationResultContract.VerificationResultModel> modelProvider,
      Provider<VerificationResultContract.VerificationResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only the model and view are available inside the constructor. The error handler,
    // Application, AppManager and ImageLoader are assigned afterwards, so the constructor cannot
    // depend on them.
    VerificationResultPresenter instance =
        new VerificationResultPresenter(modelProvider.get(), viewProvider.get());
    // Injection proceeds in a fixed order. A failure in any provider propagates out, and the
    // presenter built so far is discarded.
    VerificationResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VerificationResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VerificationResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    VerificationResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent static route to the constructor with identical argument order.
   */
  public static VerificationResultPresenterFactory create(
      Provider<VerificationResultContract.VerificationResultModel> modelProvider,
      Provider<VerificationResultContract.VerificationResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VerificationResultPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
