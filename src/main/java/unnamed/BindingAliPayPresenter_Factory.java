/*
 * Combines six providers into a new BindingAliPayPresenter per get() call; create() is equivalent
 * to calling the constructor with the same arguments. The model and view are typed by
 * BindAliPayContract, so whatever bindings exist for those interfaces are what the presenter
 * receives. No result is cached; repeated get() calls return separate presenters, with any sharing
 * of the four collaborators decided by the providers' own scoping.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BindingAliPayPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BindingAliPayPresenter on each get(): model and view go into the constructor, the
 * other four values are set on its fields afterwards.
 */
public final class BindingAliPayPresenter_Factory implements Factory<BindingAliPayPresenter> {
  private final Provider<BindAliPayContract.BindAliPayModel> modelProvider;

  private final Provider<BindAliPayContract.BindAliPayView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BindingAliPayPresenter_Factory(
      Provider<BindAliPayContract.BindAliPayModel> modelProvider,
      Provider<BindAliPayContract.BindAliPayView> viewProvider,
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
  public BindingAliPayPresenter get() {
    // Both constructor arguments are resolved here, model first; the remaining four are assigned
    // afterwards, so this factory has not yet set them while the presenter's constructor runs.
    BindingAliPayPresenter instance = new BindingAliPayPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // Here appManager is drawn before imageLoader, matching the parameter order.
    instance.appManager = appManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    return instance;
  }

  public static BindingAliPayPresenter_Factory create(
      Provider<BindAliPayContract.BindAliPayModel> modelProvider,
      Provider<BindAliPayContract.BindAliPayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Argument order matches the constructor exactly.
    return new BindingAliPayPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
