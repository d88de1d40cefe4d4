/*
 * Constructs TopUpPresenter instances from six providers. The model and view are passed to the
 * constructor, and the other four are written into fields through TopUpPresenterMembersInjector.
 * The factory keeps the providers in final fields. get relies on the static provideInstance, and
 * nothing is cached between calls.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.TopUpPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopUpPresenterFactory implements Factory {
  /**
   * Read once per presenter, ahead of the view provider.
   */
  private final Provider<TopUpContract.TopUpModel> modelProvider;

  private final Provider<TopUpContract.TopUpView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public TopUpPresenterFactory(
      Provider<TopUpContract.TopUpModel> modelProvider,
      Provider<TopUpContract.TopUpView> viewProvider,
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
   * Returns a freshly built presenter on each invocation.
   */
  @Override
  public TopUpPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static TopUpPresenter provideInstance(
      Provider<TopUpContract.TopUpModel> modelProvider,
      Provider<TopUpContract.TopUpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Argument evaluation order fetches the model, then the view. The four injected fields are
    // unset until after this line.
    TopUpPresenter instance =
        new TopUpPresenter(modelProvider.get(), viewProvider.get());
    // These setters write the presenter's m-prefixed fields. A provider exception stops the build
    // before any presenter is returned.
    TopUpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TopUpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TopUpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    TopUpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Behaves like the public constructor with the same six arguments.
   */
  public static TopUpPresenterFactory create(
      Provider<TopUpContract.TopUpModel> modelProvider,
      Provider<TopUpContract.TopUpView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new TopUpPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
