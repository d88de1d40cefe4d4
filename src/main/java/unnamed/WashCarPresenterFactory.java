/*
 * Builds a WashCarPresenter from six providers: the model and view go into its constructor, and
 * the error handler, application, app manager and image loader are then set on its fields through
 * WashCarPresenterMembersInjector. Providers are stored unresolved and queried only when a
 * presenter is requested, so each get call yields a new presenter and asks every provider once.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.WashCarPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WashCarPresenterFactory implements Factory<WashCarPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field setters after
   * construction.
   */
  private final Provider<WashCarContract.WashCarModel> modelProvider;
  private final Provider<WashCarContract.WashCarView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public WashCarPresenterFactory(
      Provider<WashCarContract.WashCarModel> modelProvider,
      Provider<WashCarContract.WashCarView> viewProvider,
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
  public WashCarPresenter get() {
    // No caching: each call goes through providePresenter and builds a new instance.
    return providePresenter();
  }

  public WashCarPresenter providePresenter() {
    return newWashCarPresenter(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static WashCarPresenter newWashCarPresenter(
      Provider<WashCarContract.WashCarModel> modelProvider,
      Provider<WashCarContract.WashCarView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Construction comes first, so the four injected fields are not yet set by this factory while
    // the presenter's constructor runs.
    WashCarPresenter p = new WashCarPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked for its value right here, in this order, and a provider failure
    // leaves the partly built presenter unreturned.
    WashCarPresenterMembersInjector.injectErrorHandler(p, errorHandlerProvider.get());
    WashCarPresenterMembersInjector.injectApplication(p, applicationProvider.get());
    WashCarPresenterMembersInjector.injectAppManager(p, appManagerProvider.get());
    WashCarPresenterMembersInjector.injectImageLoader(p, imageLoaderProvider.get());
    return p;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static WashCarPresenterFactory create(
      Provider<WashCarContract.WashCarModel> modelProvider,
      Provider<WashCarContract.WashCarView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new WashCarPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
