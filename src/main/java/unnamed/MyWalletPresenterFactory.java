/*
 * Creates MyWalletPresenter objects for dependency injection. Each factory stores six providers,
 * and get passes them to newInstance. That method constructs the presenter from the
 * MyWalletContract model and view, then uses MyWalletPresenterInjector to set the error handler,
 * application, image loader and app manager. create offers the same construction as a static call.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MyWalletPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
    /**
     * The two contract providers serve the constructor; the four after them serve field injection.
     */
    private final Provider<MyWalletContract.MyWalletModel> modelProvider;
    private final Provider<MyWalletContract.MyWalletView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyWalletPresenterFactory(
            Provider<MyWalletContract.MyWalletModel> modelProvider,
            Provider<MyWalletContract.MyWalletView> viewProvider,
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
    public MyWalletPresenter get() {
        // Returns a new presenter on every call, since nothing here is cached.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyWalletPresenter newInstance(
            Provider<MyWalletContract.MyWalletModel> modelProvider,
            Provider<MyWalletContract.MyWalletView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Both providers are resolved here, when the presenter is created, not when the factory is
        // built.
        MyWalletPresenter myWalletPresenter = new MyWalletPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so these four fields hold their default values
        // while the constructor runs. They are set in the order error handler, application, image
        // loader, app manager.
        MyWalletPresenterInjector.injectErrorHandler(myWalletPresenter, errorHandlerProvider.get());
        MyWalletPresenterInjector.injectApplication(myWalletPresenter, applicationProvider.get());
        MyWalletPresenterInjector.injectImageLoader(myWalletPresenter, imageLoaderProvider.get());
        MyWalletPresenterInjector.injectAppManager(myWalletPresenter, appManagerProvider.get());
        return myWalletPresenter;
    }

    public static MyWalletPresenterFactory create(
            Provider<MyWalletContract.MyWalletModel> modelProvider,
            Provider<MyWalletContract.MyWalletView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Does nothing beyond the constructor call, and the providers stay unresolved.
        return new MyWalletPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
