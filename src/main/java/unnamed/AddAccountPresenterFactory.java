/*
 * Wires an AddAccountPresenter for Dagger. The AddAccountContract model and view feed its
 * constructor, and AddAccountPresenterInjector then writes the error handler, Application,
 * AppManager and ImageLoader into the built object. get() forwards to create(), which passes the
 * six stored providers to the static provideInstance, so that method alone decides what is fetched
 * and in which order. The factory keeps no state beyond the final provider fields set in its
 * constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AddAccountPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each create() builds a fresh AddAccountPresenter from AddAccountContract's model and view. Nothing
 * is cached.
 */
public final class AddAccountPresenterFactory implements Factory<AddAccountPresenter> {

    /**
     * Supplies the first constructor argument, and viewProvider supplies the second.
     */
    private final Provider<AddAccountContract.AddAccountModel> modelProvider;

    private final Provider<AddAccountContract.AddAccountView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores the providers without calling them, so constructing the factory cannot fail on a
     * missing dependency value.
     */
    public AddAccountPresenterFactory(Provider<AddAccountContract.AddAccountModel> modelProvider, Provider<AddAccountContract.AddAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Forwards to create(), so a caller of either method gets the same build.
     */
    @Override
    public AddAccountPresenter get() {
        return create();
    }

    public AddAccountPresenter create() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The constructor takes model and view. errorHandler, application, AppManager and ImageLoader are injected
     * after it, in that order, so they are unset during construction.
     */
    public static AddAccountPresenter provideInstance(Provider<AddAccountContract.AddAccountModel> modelProvider, Provider<AddAccountContract.AddAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        // The model provider is called before the view provider, because Java evaluates arguments
        // left to right.
        AddAccountPresenter instance = new AddAccountPresenter(modelProvider.get(), viewProvider.get());
        AddAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
        AddAccountPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // If this provider or an earlier one throws, the presenter built above is dropped and the
        // exception reaches the caller of get() or create().
        AddAccountPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; no get() call happens until create().
     */
    public static AddAccountPresenterFactory newFactory(Provider<AddAccountContract.AddAccountModel> modelProvider, Provider<AddAccountContract.AddAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new AddAccountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
