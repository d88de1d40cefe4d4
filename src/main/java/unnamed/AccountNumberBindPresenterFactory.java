/*
 * Builds AccountNumberBindPresenter objects for a Dagger graph from six stored providers. The
 * BindAccountContract model and view are passed to the presenter's constructor. The error handler,
 * Application, AppManager and ImageLoader are then written into the new object by
 * AccountNumberBindPresenterInjector. get() and create() both lead to the static provideInstance,
 * which holds the whole build sequence, so a change to what is fetched or in which order belongs
 * there alone. The provider fields are final and set once, so the factory carries no other state
 * between builds.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AccountNumberBindPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger's generated component holds this factory and calls get() whenever it needs the presenter,
 * so every request produces a separate presenter object.
 */
public final class AccountNumberBindPresenterFactory implements Factory<AccountNumberBindPresenter> {

    /**
     * Its value becomes the constructor's first argument, and the view provider's value the
     * second.
     */
    private final Provider<BindAccountContract.BindAccountModel> modelProvider;

    private final Provider<BindAccountContract.BindAccountView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only assigns the six fields and calls none of the providers, so building the factory cannot
     * fail on a dependency value.
     */
    public AccountNumberBindPresenterFactory(Provider<BindAccountContract.BindAccountModel> modelProvider, Provider<BindAccountContract.BindAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Forwards to create(). No caching happens here, so any reuse of one presenter has to come
     * from whatever wraps this factory.
     */
    @Override
    public AccountNumberBindPresenter get() {
        return create();
    }

    public AccountNumberBindPresenter create() {
        // Hands over the providers themselves rather than their values, so every get() call
        // happens inside provideInstance at build time.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The model and view go into the constructor. The other four values are set afterwards, so
     * they are unset while the constructor runs. get() is called once on each provider per build, in
     * argument order.
     */
    public static AccountNumberBindPresenter provideInstance(Provider<BindAccountContract.BindAccountModel> modelProvider, Provider<BindAccountContract.BindAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        // Java evaluates arguments left to right, so the model provider runs before the view
        // provider. If either throws, none of the injections below run.
        AccountNumberBindPresenter instance = new AccountNumberBindPresenter(modelProvider.get(), viewProvider.get());
        // Each injection writes to the already-built instance. If a later provider throws, the
        // partly injected presenter is never returned and the exception reaches the caller of
        // get() or create().
        AccountNumberBindPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AccountNumberBindPresenterInjector.injectApplication(instance, applicationProvider.get());
        AccountNumberBindPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        AccountNumberBindPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * A static shortcut for the constructor. It stores the providers without calling get() on any
     * of them.
     */
    public static AccountNumberBindPresenterFactory newFactory(Provider<BindAccountContract.BindAccountModel> modelProvider, Provider<BindAccountContract.BindAccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new AccountNumberBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
