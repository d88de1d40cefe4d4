/*
 * Creates RegisteredPresenter instances for dependency injection. The factory holds six providers,
 * and get passes them to newInstance. That method builds the presenter from the RegisteredContract
 * model and view, then resolves the error handler, application, image loader and app manager and
 * assigns them through RegisteredPresenterInjector. create merely constructs the factory.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.RegisteredPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteredPresenterFactory implements Factory<RegisteredPresenter> {
    /**
     * Kept as providers, not resolved values, so no dependency is created until get runs.
     */
    private final Provider<RegisteredContract.Model> modelProvider;
    private final Provider<RegisteredContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RegisteredPresenterFactory(
            Provider<RegisteredContract.Model> modelProvider,
            Provider<RegisteredContract.View> viewProvider,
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
    public RegisteredPresenter get() {
        // Every call goes through newInstance and returns a newly constructed presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static RegisteredPresenter newInstance(
            Provider<RegisteredContract.Model> modelProvider,
            Provider<RegisteredContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The constructor sees only the model and view; errorHandler, application, imageLoader and
        // appManager stay unset until the injector calls below.
        RegisteredPresenter loginActivityPresenter = new RegisteredPresenter(modelProvider.get(), viewProvider.get());
        // Injection follows a fixed order, and a provider that throws aborts creation without
        // returning the presenter.
        RegisteredPresenterInjector.injectErrorHandler(loginActivityPresenter, errorHandlerProvider.get());
        RegisteredPresenterInjector.injectApplication(loginActivityPresenter, applicationProvider.get());
        RegisteredPresenterInjector.injectImageLoader(loginActivityPresenter, imageLoaderProvider.get());
        RegisteredPresenterInjector.injectAppManager(loginActivityPresenter, appManagerProvider.get());
        return loginActivityPresenter;
    }

    public static RegisteredPresenterFactory create(
            Provider<RegisteredContract.Model> modelProvider,
            Provider<RegisteredContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Same as the public constructor; no providers are resolved here.
        return new RegisteredPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
