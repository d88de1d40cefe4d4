/*
 * Builds the object graph that gives an AssetFragment its presenter, starting from two required
 * inputs: an AppComponent and an AssetPresenterModule. initialize wraps each AppComponent accessor
 * in a small Provider. It feeds the api service, Gson and Application providers into the model
 * factory, then passes the model and the module into the contract providers. Those, plus the error
 * handler, application, app manager and image loader providers, go into the presenter factory. The
 * model, contract and presenter providers are wrapped in DoubleCheck, so each object is built on
 * first request and reused for this component's lifetime. inject hands that single presenter to
 * the fragment.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AssetModel;
import com.alletor.mvp.presenter.AssetPresenter;
import com.alletor.mvp.ui.fragment.AssetFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssetComponent implements AssetInjector {
    /**
     * All provider fields are assigned only in initialize, in dependency order, since each factory
     * takes earlier providers as arguments; reordering the assignments would pass null providers
     * into a factory.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<AssetModel> assetModel;
    private Provider<AmountContract.AmountModel> assetModelContract;
    private Provider<AmountContract.AmountView> assetViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<AssetPresenter> assetPresenter;

    /**
     * Reachable only through build(), which has already checked that both builder inputs are
     * non-null.
     */
    private AssetComponent(AssetComponentBuilder builder) {

        initialize(builder);
    }

    public static AssetComponentBuilder builder() {
        return new AssetComponentBuilder();
    }

    private void initialize(final AssetComponentBuilder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the factory: the first get() creates the AssetModel and every later
        // get() returns that same instance. The model contract provider below therefore always
        // receives one shared model.
        this.assetModel = DoubleCheck.provider(AssetModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        this.assetModelContract = DoubleCheck.provider(AssetPresenterModule_ProvideModelFactory.create(builder.assetModule, assetModel));
        // The view contract depends only on the module, not on the model, so it can be created
        // independently of the model chain.
        this.assetViewContract = DoubleCheck.provider(AssetPresenterModule_ProvideViewFactory.create(builder.assetModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Because this provider is memoized, injecting two fragments with one component gives both
        // the same AssetPresenter instance.
        this.assetPresenter = DoubleCheck.provider(AssetPresenter_Factory.create(assetModelContract, assetViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(AssetFragment fragment) {
        // The instance returned by injectAssetFragment is discarded; inject works purely by side
        // effect on the fragment.
        injectAssetFragment(fragment);
    }

    private AssetFragment injectAssetFragment(AssetFragment instance) {
        // The first get() triggers the whole chain: model, model contract, view contract, then
        // presenter. A null from any AppComponent accessor therefore fails here with
        // NullPointerException, not at build time.
        FragmentMembersInjector.injectMembers(instance, assetPresenter.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). Each setter rejects null at once with
     * NullPointerException, and calling a setter twice keeps the last value.
     */
    public static final class AssetComponentBuilder {
        private AssetPresenterModule assetModule;

        private AppComponent appComponent;

        private AssetComponentBuilder() {
        }

        public AssetInjector build() {
            // The module is checked first, so when neither input is set the exception names
            // AssetPresenterModule.
            if (assetModule == null) {
                throw new IllegalStateException(AssetPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder's values are captured into providers during construction, so later
            // setter calls on this builder do not affect the returned component; calling build()
            // again yields a separate graph.
            return new AssetComponent(this);
        }

        public AssetComponentBuilder setAssetModule(AssetPresenterModule assetModule) {
            this.assetModule = Preconditions.checkNotNull(assetModule);
            return this;
        }

        public AssetComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each AppComponent-backed provider keeps only the AppComponent and calls its accessor on
     * every get() without caching, turning a null result into a NullPointerException with the
     * given message.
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
     * Supplies appComponent.apiService(), which feeds the model factory.
     */
    static class ApiServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            // Like the sibling providers, this call is repeated on each get(); only the memoized
            // model above limits it to one call per component.
            return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
