/*
 * Assembles what BannerWebViewActivity needs to receive its presenter. The builder gathers an
 * AppComponent and the view, and build() checks both before the constructor wires the providers in
 * initialize. Adapter classes pull the API service, Gson, Application, error handler, app manager
 * and image loader from AppComponent on demand. They feed a memoized model and a memoized
 * presenter, which also takes the fixed view instance. Calls must go builder, setters, build,
 * inject. Only inject causes the presenter and model to be created.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BannerWebViewModel;
import com.alletor.mvp.presenter.BannerWebViewPresenter;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires BannerWebViewPresenter into BannerWebViewActivity. The view is supplied
 * directly through the builder rather than through a module, and is served unchanged to the
 * presenter.
 */
public final class DaggerBannerWebViewComponent implements BannerWebViewComponent {
    /**
     * Provider fields written once by initialize and then only read. The two DoubleCheck wrappers
     * hold this component's single model and presenter.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BannerWebViewModel> bannerWebViewModel;
    private Provider<BannerWebViewContract.BannerWebView> bannerWebViewViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BannerWebViewPresenter> bannerWebViewPresenter;

    private DaggerBannerWebViewComponent(BannerWebViewComponentBuilder builder) {

        // The builder's fields are read once during initialize. Later changes to the builder do
        // not affect this component.
        initialize(builder);
    }

    /**
     * Returns the Builder interface. Both appComponent and the view must be set before build(), or
     * build() throws.
     */
    public static BannerWebViewComponent.Builder builder() {
        return new BannerWebViewComponentBuilder();
    }

    /**
     * Each line may use only the provider fields assigned before it. Reordering so that a factory
     * runs ahead of its inputs would pass it null.
     */
    private void initialize(final BannerWebViewComponentBuilder builder) {
        // These three adapters come first because the model factory below captures them as its
        // inputs.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized per component, so the presenter and anything else pulling the model share one
        // BannerWebViewModel.
        this.bannerWebViewModel = DoubleCheck.provider(BannerWebViewModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Always returns the exact view object given to setBannerWebView. No copy and no new instance is
        // made per call.
        this.bannerWebViewViewContract = InstanceFactory.create(builder.viewContract);
        // The error handler, app manager and image loader adapters serve only the presenter
        // factory, so they can follow the model line.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Construction is deferred until the first get(). After that, the same presenter is
        // returned for as long as this component lives.
        this.bannerWebViewPresenter = DoubleCheck.provider(BannerWebViewPresenter_Factory.create((Provider) bannerWebViewModel, bannerWebViewViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(BannerWebViewActivity activity) {
        // Discards the activity that injectActivity returns, because the interface method is void.
        injectActivity(activity);
    }

    /**
     * Every activity injected through this component receives the one memoized presenter.
     */
    private BannerWebViewActivity injectActivity(BannerWebViewActivity instance) {
        // Triggers, on the first call, construction of the model and presenter and every
        // appComponent lookup they need. A null service then fails here with NullPointerException
        // rather than in build().
        BaseActivity_MembersInjector.injectMPresenter(instance, bannerWebViewPresenter.get());
        return instance;
    }

    /**
     * Single-use holder for appComponent and the view. A second call to a setter replaces the
     * earlier value, and only builder() can construct it because the constructor is private.
     */
    static final class BannerWebViewComponentBuilder implements BannerWebViewComponent.Builder {
        private AppComponent appComponent;

        /**
         * Holds the view object until initialize wraps it for the presenter factory.
         */
        private BannerWebViewContract.BannerWebView viewContract;

        private BannerWebViewComponentBuilder() {
        }

        @Override
        public BannerWebViewComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException immediately, so build() only ever sees
            // an unset field, never a null that was set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            // Returning this lets the two setters chain in either order before build().
            return this;
        }

        /**
         * Receives the view instance, not a module object. Null is rejected here with
         * NullPointerException.
         */
        @Override
        public BannerWebViewComponentBuilder setBannerWebView(BannerWebViewContract.BannerWebView viewContract) {
            this.viewContract = Preconditions.checkNotNull(viewContract);
            return this;
        }

        /**
         * Only unset fields are caught here, each by an IllegalStateException naming the missing
         * type. Null arguments were already refused by the setters.
         */
        @Override
        public BannerWebViewComponent build() {
            // appComponent is tested first. With neither field set, the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewContract == null) {
                throw new IllegalStateException(BannerWebViewContract.BannerWebView.class.getCanonicalName() + " must be set");
            }
            // Every build() produces an independent component with its own memoized model and
            // presenter, even from one builder.
            return new DaggerBannerWebViewComponent(this);
        }
    }

    /**
     * Delegates to appComponent.gson() on each call with no local caching. A null return raises
     * NullPointerException with the message.
     */
    static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reaches only the presenter factory. appManager() is queried afresh on every get(), and null
     * is rejected with NullPointerException.
     */
    static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Handed to both the model and the presenter factories, so each can trigger its own
     * application() lookup.
     */
    static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides appComponent.imageLoader().
     */
    static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gives the presenter factory its RxErrorHandler, fetched from appComponent on each get() and
     * rejected if null.
     */
    static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provides appComponent.apiService() to the model factory.
     */
    static class ApiServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
