/*
 * Supplies MainPresenter objects through the Factory interface. The constructor and create only
 * store six providers, and get delegates to the static newInstance. That method builds the
 * presenter from the model and view providers, then completes it through MainPresenterInjector
 * with the error handler, application, image loader and app manager.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * The model and view bindings come from MainContract and feed the MainPresenter constructor;
     * the remaining four providers feed field injection.
     */
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MainPresenterFactory(
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.View> viewProvider,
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
    public MainPresenter get() {
        // Passing the stored providers rather than their values keeps resolution inside
        // newInstance, which can also be called directly with other providers.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MainPresenter newInstance(
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The presenter exists before any of the four injected fields is set, so code in its
        // constructor cannot rely on them.
        MainPresenter personalSettingsActivityPresenter = new MainPresenter(modelProvider.get(), viewProvider.get());
        // Each of the four injections calls its provider's get right here, in this order, and an
        // exception from any of them aborts creation before the presenter is returned.
        MainPresenterInjector.injectErrorHandler(personalSettingsActivityPresenter, errorHandlerProvider.get());
        MainPresenterInjector.injectApplication(personalSettingsActivityPresenter, applicationProvider.get());
        MainPresenterInjector.injectImageLoader(personalSettingsActivityPresenter, imageLoaderProvider.get());
        MainPresenterInjector.injectAppManager(personalSettingsActivityPresenter, appManagerProvider.get());
        return personalSettingsActivityPresenter;
    }

    public static MainPresenterFactory create(
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
