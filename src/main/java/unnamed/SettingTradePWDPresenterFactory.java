/*
 * Creates SettingTradePWDPresenter instances. The model and view providers feed the constructor,
 * and four more providers fill fields afterwards through SettingTradePWDPresenterMembersInjector.
 * The factory's state is only the six providers set once in the constructor. get passes them to
 * the static provideInstance, which can also be called with other providers and no factory object
 * at all. No instance is kept, so repeated get calls return distinct presenters and query the
 * providers again each time.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.SettingTradePWDPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置交易密码
 */
public final class SettingTradePWDPresenterFactory implements Factory {
  /**
   * Supplies the first constructor argument; nothing is fetched until get or provideInstance runs.
   */
  private final Provider<SettingTradePWDContract.SettingTradePWDModel> modelProvider;

  private final Provider<SettingTradePWDContract.SettingTradePWDView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SettingTradePWDPresenterFactory(
      Provider<SettingTradePWDContract.SettingTradePWDModel> modelProvider,
      Provider<SettingTradePWDContract.SettingTradePWDView> viewProvider,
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
   * Delegates to provideInstance with the stored providers, so the two build paths cannot drift
   * apart.
   */
  @Override
  public SettingTradePWDPresenter get() {
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static SettingTradePWDPresenter provideInstance(
      Provider<SettingTradePWDContract.SettingTradePWDModel> modelProvider,
      Provider<SettingTradePWDContract.SettingTradePWDView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only the model and view are passed to the constructor. The error handler, Application,
    // AppManager and ImageLoader fields are assigned only after it returns.
    SettingTradePWDPresenter instance =
        new SettingTradePWDPresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in a fixed order: error handler, Application, AppManager, ImageLoader.
    // Each one calls its provider exactly once.
    SettingTradePWDPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingTradePWDPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingTradePWDPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingTradePWDPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // By this point all four injected fields hold whatever their providers returned, which may be
    // null because no check is made.
    return instance;
  }

  /**
   * A static alternative to the constructor with the same argument order.
   */
  public static SettingTradePWDPresenterFactory create(
      Provider<SettingTradePWDContract.SettingTradePWDModel> modelProvider,
      Provider<SettingTradePWDContract.SettingTradePWDView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SettingTradePWDPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
