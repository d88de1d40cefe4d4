/*
 * Makes QuestionPresenter objects on request under the Factory contract. Instances hold six
 * providers, and get delegates to newInstance. That method constructs the presenter from the
 * QuestionContract model and view, then assigns the error handler, application, image loader and
 * app manager through QuestionPresenterInjector. The static create wraps the constructor.
 */
package unnamed;

import android.app.Application;

import com.alletor.mvp.presenter.QuestionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionPresenterFactory implements Factory<QuestionPresenter> {
    /**
     * The model and view providers are typed by QuestionContract; the other four have the same
     * types every presenter factory here uses.
     */
    private final Provider<QuestionContract.QuestionModel> modelProvider;
    private final Provider<QuestionContract.QuestionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public QuestionPresenterFactory(
            Provider<QuestionContract.QuestionModel> modelProvider,
            Provider<QuestionContract.QuestionView> viewProvider,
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
    public QuestionPresenter get() {
        // Resolution happens on each call, so every presenter gets whatever its providers return
        // at that moment.
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static QuestionPresenter newInstance(
            Provider<QuestionContract.QuestionModel> modelProvider,
            Provider<QuestionContract.QuestionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Model and view pass through the constructor; the four remaining fields are set only
        // after it returns.
        QuestionPresenter personalSettingsActivityPresenter = new QuestionPresenter(modelProvider.get(), viewProvider.get());
        // Providers are queried in a fixed sequence, error handler through app manager. An
        // exception from one leaves the rest unqueried and returns nothing.
        QuestionPresenterInjector.injectErrorHandler(personalSettingsActivityPresenter, errorHandlerProvider.get());
        QuestionPresenterInjector.injectApplication(personalSettingsActivityPresenter, applicationProvider.get());
        QuestionPresenterInjector.injectImageLoader(personalSettingsActivityPresenter, imageLoaderProvider.get());
        QuestionPresenterInjector.injectAppManager(personalSettingsActivityPresenter, appManagerProvider.get());
        return personalSettingsActivityPresenter;
    }

    public static QuestionPresenterFactory create(
            Provider<QuestionContract.QuestionModel> modelProvider,
            Provider<QuestionContract.QuestionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Wraps the constructor without resolving any provider.
        return new QuestionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
