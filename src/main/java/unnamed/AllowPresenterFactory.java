package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AllowPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AllowPresenter on each create() from WithdrawContract's model and view. Nothing is
 * cached.
 */
public final class AllowPresenterFactory implements agb {

    private final agg<WithdrawContract.WithdrawModel> modelProvider;

    private final agg<WithdrawContract.WithdrawView> viewProvider;

    private final agg<RxErrorHandler> errorHandlerProvider;

    private final agg<Application> applicationProvider;

    private final agg<nj> appManagerProvider;

    private final agg<ny> imageLoaderProvider;

    public AllowPresenterFactory(agg<WithdrawContract.WithdrawModel> modelProvider, agg<WithdrawContract.WithdrawView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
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

    public AllowPresenter create() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The constructor gets model and view. errorHandler, application, nj and ny are set
     * afterwards, in that order, so they are unset while the constructor runs.
     */
    public static AllowPresenter provideInstance(agg<WithdrawContract.WithdrawModel> modelProvider, agg<WithdrawContract.WithdrawView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        AllowPresenter instance = new AllowPresenter(modelProvider.b(), viewProvider.b());
        AllowPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        AllowPresenterInjector.injectApplication(instance, applicationProvider.b());
        AllowPresenterInjector.injectAppManager(instance, appManagerProvider.b());
        AllowPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        return instance;
    }

    /**
     * Only stores the aggs; no b() call happens until create().
     */
    public static AllowPresenterFactory newFactory(agg<WithdrawContract.WithdrawModel> modelProvider, agg<WithdrawContract.WithdrawView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        return new AllowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
