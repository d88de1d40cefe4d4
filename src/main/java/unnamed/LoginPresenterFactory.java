/*
 * Creates LoginPresenter instances on demand for the Dagger Factory contract. A factory instance
 * only holds six providers, and get forwards them to newInstance. That method resolves the model
 * and view for the constructor, then resolves the error handler, application, image loader and app
 * manager and hands them to LoginPresenterInjector to set on the new object.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.LoginPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * All six providers are final, set once in the constructor, and read on every get call.
     */
    private final Provider<LoginContract.Model> modelProvider;
    private final Provider<LoginContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(
            Provider<LoginContract.Model> modelProvider,
            Provider<LoginContract.View> viewProvider,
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
    public LoginPresenter get() {
        // Nothing is cached, so each call produces a new LoginPresenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static LoginPresenter newInstance(
            Provider<LoginContract.Model> modelProvider,
            Provider<LoginContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Each provider's get is called exactly once per presenter. The constructor sees only the
        // model and view; the four injected fields keep their defaults until the next lines run.
        LoginPresenter loginPresenter = new LoginPresenter(modelProvider.get(), viewProvider.get());
        LoginPresenterInjector.injectErrorHandler(loginPresenter, errorHandlerProvider.get());
        LoginPresenterInjector.injectApplication(loginPresenter, applicationProvider.get());
        LoginPresenterInjector.injectImageLoader(loginPresenter, imageLoaderProvider.get());
        LoginPresenterInjector.injectAppManager(loginPresenter, appManagerProvider.get());
        return loginPresenter;
    }

    /**
     * Static alternative to the public constructor, with the same argument order; both keep the
     * providers without resolving them.
     */
    public static LoginPresenterFactory create(
            Provider<LoginContract.Model> modelProvider,
            Provider<LoginContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
