package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.AddAccountPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each create() builds a fresh AddAccountPresenter from PasswordContract's model and view. Nothing
 * is cached.
 */
public final class AddAccountPresenterFactory implements agb {

    private final agg<PasswordContract.PasswordModel> modelProvider;

    private final agg<PasswordContract.PasswordView> viewProvider;

    private final agg<RxErrorHandler> errorHandlerProvider;

    private final agg<Application> applicationProvider;

    private final agg<nj> appManagerProvider;

    private final agg<ny> imageLoaderProvider;

    public AddAccountPresenterFactory(agg<PasswordContract.PasswordModel> modelProvider, agg<PasswordContract.PasswordView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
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

    public AddAccountPresenter create() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    /**
     * The constructor takes model and view. errorHandler, application, nj and ny are injected
     * after it, in that order, so they are unset during construction.
     */
    public static AddAccountPresenter provideInstance(agg<PasswordContract.PasswordModel> modelProvider, agg<PasswordContract.PasswordView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        AddAccountPresenter instance = new AddAccountPresenter(modelProvider.b(), viewProvider.b());
        AddAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
        AddAccountPresenterInjector.injectApplication(instance, applicationProvider.b());
        AddAccountPresenterInjector.injectAppManager(instance, appManagerProvider.b());
        AddAccountPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
        return instance;
    }

    /**
     * Only stores the aggs; no b() call happens until create().
     */
    public static AddAccountPresenterFactory newFactory(agg<PasswordContract.PasswordModel> modelProvider, agg<PasswordContract.PasswordView> viewProvider, agg<RxErrorHandler> errorHandlerProvider, agg<Application> applicationProvider, agg<nj> appManagerProvider, agg<ny> imageLoaderProvider) {
        return new AddAccountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }
}
