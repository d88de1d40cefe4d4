/*
 * Builds SetNickNamePresenter objects from six providers. The model and view go into the
 * constructor. The error handler, Application, AppManager and ImageLoader are then written into
 * fields through SetNickNamePresenterMembersInjector. The constructor and create only store the
 * providers, and get hands them to the static provideInstance, so both paths wire the presenter
 * the same way. Nothing is cached, so each get asks every provider once and returns a new
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SetNickNamePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 昵称
 */
public final class SetNickNamePresenterFactory implements Factory {
  /**
   * Read once for each presenter built, and first, because it is the first constructor argument.
   */
  private final Provider<SetNickNameContract.SetNickNameModel> modelProvider;

  private final Provider<SetNickNameContract.SetNickNameView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SetNickNamePresenterFactory(
      Provider<SetNickNameContract.SetNickNameModel> modelProvider,
      Provider<SetNickNameContract.SetNickNameView> viewProvider,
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
   * Entry point through the Factory interface; each call yields a separate presenter instance.
   */
  @Override
  public SetNickNamePresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SetNickNamePresenter provideInstance(
      Provider<SetNickNameContract.SetNickNameModel> modelProvider,
      Provider<SetNickNameContract.SetNickNameView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view. The four
    // injected fields are still unset while this constructor runs, so the constructor cannot rely
    // on them.
    SetNickNamePresenter instance =
        new SetNickNamePresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws from here on, the exception leaves provideInstance and the partly
    // filled presenter is never returned.
    SetNickNamePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetNickNamePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetNickNamePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SetNickNamePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with these providers in the same order.
   */
  public static SetNickNamePresenterFactory create(
      Provider<SetNickNameContract.SetNickNameModel> modelProvider,
      Provider<SetNickNameContract.SetNickNameView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SetNickNamePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
