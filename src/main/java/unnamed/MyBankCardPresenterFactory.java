/*
 * Builds MyBankCardPresenter objects under Dagger's Factory contract. The presenter's model and
 * view are the BankMessageContract types, resolved from the first two providers and passed to its
 * constructor. newInstance then resolves the error handler, application, image loader and app
 * manager and assigns them through MyBankCardPresenterInjector. get and the static create both go
 * through the same stored providers.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.MyBankCardPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBankCardPresenterFactory implements Factory<MyBankCardPresenter> {
    /**
     * These are typed by BankMessageContract, so a replacement model or view must be bound under
     * these exact interfaces.
     */
    private final Provider<BankMessageContract.BankMessageModel> modelProvider;
    private final Provider<BankMessageContract.BankMessageView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyBankCardPresenterFactory(
            Provider<BankMessageContract.BankMessageModel> modelProvider,
            Provider<BankMessageContract.BankMessageView> viewProvider,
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
    public MyBankCardPresenter get() {
        // Delegates with the instance's own providers, and each call constructs a new presenter.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyBankCardPresenter newInstance(
            Provider<BankMessageContract.BankMessageModel> modelProvider,
            Provider<BankMessageContract.BankMessageView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Java evaluates arguments left to right, so modelProvider.get runs before
        // viewProvider.get.
        MyBankCardPresenter myBankCardPresenter = new MyBankCardPresenter(modelProvider.get(), viewProvider.get());
        // The injected fields are filled only after the constructor has returned, in this fixed
        // order. If a provider throws, the half-built presenter is dropped.
        MyBankCardPresenterInjector.injectErrorHandler(myBankCardPresenter, errorHandlerProvider.get());
        MyBankCardPresenterInjector.injectApplication(myBankCardPresenter, applicationProvider.get());
        MyBankCardPresenterInjector.injectImageLoader(myBankCardPresenter, imageLoaderProvider.get());
        MyBankCardPresenterInjector.injectAppManager(myBankCardPresenter, appManagerProvider.get());
        return myBankCardPresenter;
    }

    public static MyBankCardPresenterFactory create(
            Provider<BankMessageContract.BankMessageModel> modelProvider,
            Provider<BankMessageContract.BankMessageView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor; no providers are resolved here.
        return new MyBankCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
