package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AccountNumberBindPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new AccountNumberBindPresenter on each create(); no instance is shared between calls.
 */
public final class AccountNumberBindPresenterFactory implements agb {

    private final agg<BindAccountContract.BindAccountModel> modelProvider;

    private final agg<BindAccountContract.BindAccountView> viewProvider;

    private final agg<RxErrorHandler> errorHandlerProvider;

    private final agg<Application> applicationProvider;

    private final agg<nj> appManagerProvider;

    private final agg<ny> imageLoaderProvider;

    public AccountNumberBindPresenterFactory(agg<BindAccountContract.BindAccountModel> modelProvider, agg<BindAccountContract.BindAccountView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object b() {
        return create();
    }

    public AccountNumberBindPresenter create() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The model and view go into the constructor. The other four values are set afterwards, so
     * they are unset while the constructor runs. b() is called once on each agg per build, in
     * argument order.
     */
    public static AccountNumberBindPresenter provideInstance(agg<BindAccountContract.BindAccountModel> modelProvider, agg<BindAccountContract.BindAccountView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        AccountNumberBindPresenter instance = new AccountNumberBindPresenter(modelProvider.b(), viewProvider.b());
        AccountNumberBindPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        AccountNumberBindPresenterInjector.injectApplication(instance, applicationProvider.b());
        AccountNumberBindPresenterInjector.injectAppManager(instance, appManagerProvider.b());
        AccountNumberBindPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        return instance;
    }

    /**
     * A static shortcut for the constructor. It stores the aggs without calling b() on any of
     * them.
     */
    public static AccountNumberBindPresenterFactory newFactory(agg<BindAccountContract.BindAccountModel> modelProvider, agg<BindAccountContract.BindAccountView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        return new AccountNumberBindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
