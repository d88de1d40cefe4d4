/*
 * Builds InvitationCodeVerifyPresenter objects for the Dagger graph. An instance holds six
 * providers and passes them to the static newInstance. That method constructs the presenter from
 * the model and view, then sets its error handler, application, image loader and app manager
 * through InvitationCodeVerifyPresenterInjector. create is a static shortcut for the constructor,
 * and the factory keeps no state beyond the stored providers.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.InvitationCodeVerifyPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationCodeVerifyPresenterFactory implements Factory<InvitationCodeVerifyPresenter> {
  /**
   * Providers are stored unresolved and nothing is fetched from them until get is called, so
   * building the factory never creates a model or view.
   */
  private final Provider<InvitationCodeVerifyContract.InvitationCodeVerifyModel> modelProvider;

  private final Provider<InvitationCodeVerifyContract.InvitationCodeVerifyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvitationCodeVerifyPresenterFactory(
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyModel> modelProvider,
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InvitationCodeVerifyPresenter get() {
    // Every call goes through newInstance afresh; whether two calls share the same model, view or
    // other objects depends only on how each provider is bound.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static InvitationCodeVerifyPresenter newInstance(
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyModel> modelProvider,
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view go in through the constructor, while the other four values are set
    // afterwards, so they are still unset while the presenter's constructor runs.
    InvitationCodeVerifyPresenter invitationCodeVerifyPresenter = new InvitationCodeVerifyPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in a fixed order: error handler, application, image loader, app
    // manager. If any provider throws, the presenter is never returned.
    InvitationCodeVerifyPresenterInjector.injectErrorHandler(invitationCodeVerifyPresenter, errorHandlerProvider.get());
    InvitationCodeVerifyPresenterInjector.injectApplication(invitationCodeVerifyPresenter, applicationProvider.get());
    InvitationCodeVerifyPresenterInjector.injectImageLoader(invitationCodeVerifyPresenter, imageLoaderProvider.get());
    InvitationCodeVerifyPresenterInjector.injectAppManager(invitationCodeVerifyPresenter, appManagerProvider.get());
    return invitationCodeVerifyPresenter;
  }

  public static InvitationCodeVerifyPresenterFactory create(
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyModel> modelProvider,
      Provider<InvitationCodeVerifyContract.InvitationCodeVerifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InvitationCodeVerifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
