/*
 * Provides OpenDoorPresenter instances through the Factory interface. The constructor and create
 * capture six providers, and get forwards them to newInstance. That method builds the presenter
 * from the OpenDoorContract model and view, then has OpenDoorPresenterInjector set the error
 * handler, application, image loader and app manager before returning it.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.alletor.mvp.presenter.OpenDoorPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenDoorPresenterFactory implements Factory<OpenDoorPresenter> {
    /**
     * Each field is final and assigned once, and the factory keeps no other state, so concurrent
     * get calls share only these providers.
     */
    private final Provider<OpenDoorContract.Model> modelProvider;
    private final Provider<OpenDoorContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OpenDoorPresenterFactory(
            Provider<OpenDoorContract.Model> modelProvider,
            Provider<OpenDoorContract.View> viewProvider,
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
    public OpenDoorPresenter get() {
        // Each call yields a distinct presenter; whether its dependencies are shared depends on
        // the provider bindings.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static OpenDoorPresenter newInstance(
            Provider<OpenDoorContract.Model> modelProvider,
            Provider<OpenDoorContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Only the model and view reach the constructor, and the remaining dependencies are not
        // yet set while it runs.
        OpenDoorPresenter mainActPresenter = new OpenDoorPresenter(modelProvider.get(), viewProvider.get());
        // Providers are read one at a time in this order, and any exception stops construction
        // before the presenter is returned.
        OpenDoorPresenterInjector.injectErrorHandler(mainActPresenter, errorHandlerProvider.get());
        OpenDoorPresenterInjector.injectApplication(mainActPresenter, applicationProvider.get());
        OpenDoorPresenterInjector.injectImageLoader(mainActPresenter, imageLoaderProvider.get());
        OpenDoorPresenterInjector.injectAppManager(mainActPresenter, appManagerProvider.get());
        return mainActPresenter;
    }

    public static OpenDoorPresenterFactory create(
            Provider<OpenDoorContract.Model> modelProvider,
            Provider<OpenDoorContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static equivalent of the constructor, with the same parameter order.
        return new OpenDoorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
