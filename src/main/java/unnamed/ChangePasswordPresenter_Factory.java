/*
 * Creates a fresh ChangePasswordPresenter whenever get() is called, drawing one value from each of
 * six providers; create() mirrors the constructor's arguments exactly. Model and view come from
 * ChangePasswordContract bindings, so the presenter works with whatever ChangePasswordModel and
 * ChangePasswordView are bound. The factory holds no presenter, so each call returns a new one,
 * and sharing of the four collaborators follows the providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.ChangePasswordPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChangePasswordPresenter on each get(): model and view go to the constructor, then the error
 * handler, application, image loader and app manager are set on its public fields.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordContract.ChangePasswordModel> modelProvider;

  private final Provider<ChangePasswordContract.ChangePasswordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePasswordContract.ChangePasswordModel> modelProvider,
      Provider<ChangePasswordContract.ChangePasswordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Model is resolved before view; errorHandler, application, imageLoader and appManager are
    // filled only after the constructor returns, so it cannot rely on this factory having set
    // them.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(Provider<ChangePasswordContract.ChangePasswordModel> modelProvider,
      Provider<ChangePasswordContract.ChangePasswordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // imageLoader comes before appManager here; since every provider type is distinct, swapping
    // two arguments fails to compile rather than miswiring.
    return new ChangePasswordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
