/*
 * Creates WashCarHistoryPresenter objects. The model and view go through the constructor, and the
 * remaining four dependencies are written as fields through
 * WashCarHistoryPresenterMembersInjector. Unlike most sibling factories, this one sets ImageLoader
 * before AppManager. The six providers are fixed at construction, get delegates to the static
 * provideInstance, and no presenter is cached between calls.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarHistoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarHistoryPresenterFactory implements Factory {
  /**
   * Queried first whenever a presenter is built.
   */
  private final Provider<WashCarHistoryContract.WashCarHistoryModel> modelProvider;

  private final Provider<WashCarHistoryContract.WashCarHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public WashCarHistoryPresenterFactory(
      Provider<WashCarHistoryContract.WashCarHistoryModel> modelProvider,
      Provider<WashCarHistoryContract.WashCarHistoryView> viewProvider,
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
   * Returns a new presenter on every call, built by provideInstance.
   */
  @Override
  public WashCarHistoryPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static WashCarHistoryPresenter provideInstance(
      Provider<WashCarHistoryContract.WashCarHistoryModel> modelProvider,
      Provider<WashCarHistoryContract.WashCarHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Model, then view, are fetched as constructor arguments. The injected fields stay unset until
    // after this statement.
    WashCarHistoryPresenter instance =
        new WashCarHistoryPresenter(modelProvider.get(), viewProvider.get());
    WashCarHistoryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WashCarHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader provider is asked before the AppManager provider here. Because each setter
    // only assigns its own field, the resulting presenter is the same either way, and only the
    // order of provider calls changes.
    WashCarHistoryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WashCarHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four fields now hold their provider's result, with no null checks applied.
    return instance;
  }

  /**
   * Static factory method matching the constructor's parameters and order.
   */
  public static WashCarHistoryPresenterFactory create(
      Provider<WashCarHistoryContract.WashCarHistoryModel> modelProvider,
      Provider<WashCarHistoryContract.WashCarHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WashCarHistoryPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
