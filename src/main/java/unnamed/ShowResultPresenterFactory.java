/*
 * Wires ShowResultPresenter instances. The model and view come from providers and go through the
 * constructor. The error handler, Application, AppManager and ImageLoader follow as field writes
 * through ShowResultPresenterMembersInjector. The six providers are fixed at construction. get and
 * the static provideInstance share one build path, and no presenter is reused between calls.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.ShowResultPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowResultPresenterFactory implements Factory<ShowResultPresenter> {
  /**
   * Gives the constructor's first argument; each presenter build calls it once.
   */
  private final Provider<ShowResultContract.ShowResultModel> modelProvider;

  private final Provider<ShowResultContract.ShowResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Feeds injectAppManager during the field-injection phase, after the presenter exists.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ShowResultPresenterFactory(
      Provider<ShowResultContract.ShowResultModel> modelProvider,
      Provider<ShowResultContract.ShowResultView> viewProvider,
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
   * Returns a new presenter each time by calling provideInstance with the stored providers.
   */
  @Override
  public ShowResultPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static ShowResultPresenter provideInstance(
      Provider<ShowResultContract.ShowResultModel> modelProvider,
      Provider<ShowResultContract.ShowResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The model is fetched before the view, following Java's left-to-right evaluation of
    // arguments. Field dependencies are not yet present during construction.
    ShowResultPresenter instance =
        new ShowResultPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, Application, AppManager, ImageLoader. If a provider fails,
    // the presenter is abandoned before return.
    ShowResultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static ShowResultPresenterFactory create(
      Provider<ShowResultContract.ShowResultModel> modelProvider,
      Provider<ShowResultContract.ShowResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ShowResultPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
