/*
 * Produces ShowDetailsPresenter objects and, unlike some sibling factories, implements Factory
 * with its type argument. Construction takes the model and view from their providers. The error
 * handler, Application, AppManager and ImageLoader are then set as fields through
 * ShowDetailsPresenterMembersInjector. The providers are stored once and never replaced, and get
 * routes through the static provideInstance. Every call builds a fresh presenter, with no caching
 * in this class.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.ShowDetailsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowDetailsPresenterFactory implements Factory<ShowDetailsPresenter> {
  /**
   * Queried once per presenter, before the view provider.
   */
  private final Provider<ShowDetailsContract.ShowDetailsModel> modelProvider;

  private final Provider<ShowDetailsContract.ShowDetailsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies the AppManager, which ends up in injectAppManager.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowDetailsPresenterFactory(
      Provider<ShowDetailsContract.ShowDetailsModel> modelProvider,
      Provider<ShowDetailsContract.ShowDetailsView> viewProvider,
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
   * Matches Factory<ShowDetailsPresenter>, so callers get the concrete type without a cast.
   */
  @Override
  public ShowDetailsPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static ShowDetailsPresenter provideInstance(
      Provider<ShowDetailsContract.ShowDetailsModel> modelProvider,
      Provider<ShowDetailsContract.ShowDetailsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The constructor sees only the model and view. The remaining dependencies arrive afterwards,
    // so code in the constructor that touches them would find them unset.
    ShowDetailsPresenter instance =
        new ShowDetailsPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider here aborts the build, and the caller receives no presenter.
    ShowDetailsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowDetailsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowDetailsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowDetailsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Builds the factory exactly as the constructor does, taking the same six providers in the same
   * order.
   */
  public static ShowDetailsPresenterFactory create(
      Provider<ShowDetailsContract.ShowDetailsModel> modelProvider,
      Provider<ShowDetailsContract.ShowDetailsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowDetailsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
