/*
 * Produces UnbindBankCardPresenter objects and implements Factory with its type argument, so get
 * returns the concrete type. The model and view go into the constructor. The error handler,
 * Application, AppManager and ImageLoader are then assigned to fields via
 * UnbindBankCardPresenterMembersInjector. The providers are held unchanged for the factory's
 * lifetime, and get and the static provideInstance share a single build path. No instance is
 * retained, so each get creates a new presenter and queries every provider once.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.UnbindBankCardPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnbindBankCardPresenterFactory implements Factory<UnbindBankCardPresenter> {
  /**
   * First dependency resolved in each build, because the model is the first constructor argument.
   */
  private final Provider<UnbindBankCardContract.UnbindBankCardModel> modelProvider;

  private final Provider<UnbindBankCardContract.UnbindBankCardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies an AppManager, which injectAppManager receives.
   */
  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the six providers; resolving them waits until a presenter is requested.
   */
  public UnbindBankCardPresenterFactory(
      Provider<UnbindBankCardContract.UnbindBankCardModel> modelProvider,
      Provider<UnbindBankCardContract.UnbindBankCardView> viewProvider,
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
   * Hands the stored providers to provideInstance and returns its new presenter.
   */
  @Override
  public UnbindBankCardPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static UnbindBankCardPresenter provideInstance(
      Provider<UnbindBankCardContract.UnbindBankCardModel> modelProvider,
      Provider<UnbindBankCardContract.UnbindBankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The presenter is constructed with only the model and view. Anything that needs the injected
    // fields must run after the setter calls below, not in the constructor.
    UnbindBankCardPresenter instance =
        new UnbindBankCardPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order error handler, Application, AppManager, ImageLoader. If any
    // provider throws, the caller receives no presenter.
    UnbindBankCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnbindBankCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UnbindBankCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UnbindBankCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Provides the same factory the constructor would, with parameters in the same order.
   */
  public static UnbindBankCardPresenterFactory create(
      Provider<UnbindBankCardContract.UnbindBankCardModel> modelProvider,
      Provider<UnbindBankCardContract.UnbindBankCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UnbindBankCardPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
