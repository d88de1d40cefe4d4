/*
 * Supplies AllowPresenter objects to Dagger. The AllowContract model and view are passed to the
 * constructor, and AllowPresenterInjector then sets the error handler, Application, AppManager and
 * ImageLoader on the result. Both get() and create() go through the static provideInstance, which
 * calls each stored provider once per build. Because the provider fields are final and assigned
 * only in the constructor, one factory always draws from the same six sources.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AllowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AllowPresenter on each create() from AllowContract's model and view. Nothing is
 * cached.
 */
public final class AllowPresenterFactory implements Factory<AllowPresenter> {

    /**
     * Its value is the first constructor argument, and the view provider gives the second.
     */
    private final Provider<AllowContract.AllowModel> modelProvider;

    private final Provider<AllowContract.AllowView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only assigns fields. No provider is called here, so no dependency is resolved until a build
     * is requested.
     */
    public AllowPresenterFactory(Provider<AllowContract.AllowModel> modelProvider, Provider<AllowContract.AllowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Delegates to create(), so this factory never hands out a previously built presenter.
     */
    @Override
    public AllowPresenter get() {
        return create();
    }

    public AllowPresenter create() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The constructor gets model and view. errorHandler, application, appManager and imageLoader are set
     * afterwards, in that order, so they are unset while the constructor runs.
     */
    public static AllowPresenter provideInstance(Provider<AllowContract.AllowModel> modelProvider, Provider<AllowContract.AllowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        // Left-to-right argument evaluation calls the model provider before the view provider. An
        // exception from either stops the build before any injection.
        AllowPresenter instance = new AllowPresenter(modelProvider.get(), viewProvider.get());
        AllowPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AllowPresenterInjector.injectApplication(instance, applicationProvider.get());
        AllowPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // The four injections run in sequence on the new instance. An exception from any provider
        // discards it and propagates to the caller.
        AllowPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no get() call happens until create().
     */
    public static AllowPresenterFactory newFactory(Provider<AllowContract.AllowModel> modelProvider, Provider<AllowContract.AllowView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new AllowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
