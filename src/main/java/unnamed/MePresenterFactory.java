/*
 * Produces MePresenter instances for the Dagger graph. Building the factory, through the
 * constructor or create, just keeps six providers. get hands them to newInstance, which constructs
 * the presenter from the MeContract model and view, sets four more dependencies through
 * MePresenterInjector and returns the finished object.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
    /**
     * The providers are held without being resolved, so creating the factory creates no model,
     * view or other dependency.
     */
    private final Provider<MeContract.Model> modelProvider;
    private final Provider<MeContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MePresenterFactory(
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> viewProvider,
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
    public MePresenter get() {
        // Each call returns a new MePresenter, though the objects inside it may still be shared if
        // their providers return the same object every time.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MePresenter newInstance(
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Constructor injection takes only the model and view; everything else arrives after the
        // constructor returns.
        MePresenter mePresenter = new MePresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read once, in the order error handler, application, image loader, app
        // manager.
        MePresenterInjector.injectErrorHandler(mePresenter, errorHandlerProvider.get());
        MePresenterInjector.injectApplication(mePresenter, applicationProvider.get());
        MePresenterInjector.injectImageLoader(mePresenter, imageLoaderProvider.get());
        MePresenterInjector.injectAppManager(mePresenter, appManagerProvider.get());
        return mePresenter;
    }

    public static MePresenterFactory create(
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Same effect as the public constructor, with identical argument order.
        return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
