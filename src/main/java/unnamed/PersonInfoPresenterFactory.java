/*
 * Builds PersonInfoPresenter instances for the Dagger graph. get passes the stored providers into
 * the static newInstance, which resolves the PersonInfoContract model and view for the
 * constructor. It then resolves the error handler, application, image loader and app manager and
 * sets them through PersonInfoPresenterInjector. create and the public constructor both just store
 * the providers.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.PersonInfoPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenter> {
    /**
     * Bound to the PersonInfoContract model and view interfaces, which are the only values the
     * presenter's constructor receives.
     */
    private final Provider<PersonInfoContract.PersonInfoModel> modelProvider;
    private final Provider<PersonInfoContract.PersonInfoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PersonInfoPresenterFactory(
            Provider<PersonInfoContract.PersonInfoModel> modelProvider,
            Provider<PersonInfoContract.PersonInfoView> viewProvider,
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
    public PersonInfoPresenter get() {
        // Nothing is memoized, so two get calls produce two presenters.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static PersonInfoPresenter newInstance(
            Provider<PersonInfoContract.PersonInfoModel> modelProvider,
            Provider<PersonInfoContract.PersonInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Argument order matters: modelProvider is resolved first, then viewProvider, before the
        // presenter exists.
        PersonInfoPresenter accountsetActivityPresenter = new PersonInfoPresenter(modelProvider.get(), viewProvider.get());
        // The four injected fields are written after construction, so they are unset during the
        // constructor. The sequence is error handler, application, image loader, app manager, and
        // a provider that throws discards the presenter.
        PersonInfoPresenterInjector.injectErrorHandler(accountsetActivityPresenter, errorHandlerProvider.get());
        PersonInfoPresenterInjector.injectApplication(accountsetActivityPresenter, applicationProvider.get());
        PersonInfoPresenterInjector.injectImageLoader(accountsetActivityPresenter, imageLoaderProvider.get());
        PersonInfoPresenterInjector.injectAppManager(accountsetActivityPresenter, appManagerProvider.get());
        return accountsetActivityPresenter;
    }

    public static PersonInfoPresenterFactory create(
            Provider<PersonInfoContract.PersonInfoModel> modelProvider,
            Provider<PersonInfoContract.PersonInfoView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static form of the constructor; the providers remain unresolved.
        return new PersonInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
