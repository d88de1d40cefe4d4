/*
 * Stores six providers and, on every get(), draws one value from each to assemble a fresh
 * BillPresenter; create() only forwards its arguments, in the same order, to the constructor.
 * Nothing is cached here, so each get() yields a distinct presenter, and whether presenters share
 * an error handler, application, image loader or app manager depends solely on how the supplied
 * providers are scoped.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.BillPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BillPresenter on each get(): model and view go to the constructor, then the error
 * handler, application, image loader and app manager are set on its public fields.
 */
public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<BillContract.BillModelContract> modelProvider;

  private final Provider<BillContract.BillViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BillPresenter_Factory(Provider<BillContract.BillModelContract> modelProvider,
      Provider<BillContract.BillViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BillPresenter get() {
    // The model is requested before the view, and the four field values only after construction,
    // so the presenter's constructor cannot rely on this factory having filled errorHandler,
    // application, imageLoader or appManager.
    BillPresenter instance = new BillPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    // imageLoader is drawn before appManager, the reverse of the parameter order; that matters
    // only if a provider has side effects.
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static BillPresenter_Factory create(Provider<BillContract.BillModelContract> modelProvider,
      Provider<BillContract.BillViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new BillPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        appManagerProvider, imageLoaderProvider);
  }
}
