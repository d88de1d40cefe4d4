/*
 * Builds the object graph that gives a BillFragment its presenter, starting from two required
 * inputs: an AppComponent and a BillPresenterModule. initialize adapts each AppComponent accessor
 * into a Provider. The api service, Gson and Application providers feed the BillModel factory, and
 * the model plus the module feed the two contract providers. Those, together with the error
 * handler, application, app manager and image loader providers, feed the presenter factory.
 * DoubleCheck wraps the model, contract and presenter providers, so each is created once on first
 * use and then shared. inject passes that shared presenter to the fragment.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BillModel;
import com.alletor.mvp.presenter.BillPresenter;
import com.alletor.mvp.ui.fragment.BillFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillComponent implements BillFragmentComponent {
    /**
     * Each field is set once in initialize, and the order of assignment matters because later
     * factories take earlier providers as constructor arguments.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BillModel> billModel;
    private Provider<BillContract.BillModelContract> billModelContract;
    private Provider<BillContract.BillViewContract> billViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BillPresenter> billPresenter;

    /**
     * Private; the only path here is build(), after both required inputs passed their null checks.
     */
    private BillComponent(BillComponentBuilder builder) {

        initialize(builder);
    }

    public static BillComponentBuilder builder() {
        return new BillComponentBuilder();
    }

    private void initialize(final BillComponentBuilder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first BillModel produced, so the model contract provider and any
        // other consumer see one instance.
        this.billModel = DoubleCheck.provider(BillModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        this.billModelContract = DoubleCheck.provider(BillPresenterModule_ProvideModelFactory.create(builder.billModule, billModel));
        // Needs only the module, so the view contract is independent of the api service, Gson and
        // Application inputs.
        this.billViewContract = DoubleCheck.provider(BillPresenterModule_ProvideViewFactory.create(builder.billModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Memoized like the model: repeated inject calls on this component reuse one BillPresenter
        // rather than building a new one each time.
        this.billPresenter = DoubleCheck.provider(BillPresenter_Factory.create(billModelContract, billViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(BillFragment fragment) {
        // The returned instance is ignored; injection happens as a side effect on the passed
        // fragment.
        injectFragment(fragment);
    }

    private BillFragment injectFragment(BillFragment instance) {
        // The presenter graph is built lazily on this first get(), so a null from an AppComponent
        // accessor surfaces here as NullPointerException rather than in build().
        FragmentMembersInjector.injectMembers(instance, billPresenter.get());
        return instance;
    }

    /**
     * build() needs both the module and the AppComponent. Setters fail fast with
     * NullPointerException on null and overwrite any earlier value.
     */
    public static final class BillComponentBuilder {
        private BillPresenterModule billModule;

        private AppComponent appComponent;

        private BillComponentBuilder() {
        }

        public BillFragmentComponent build() {
            // Checked before the AppComponent, so with both missing the message reports
            // BillPresenterModule.
            if (billModule == null) {
                throw new IllegalStateException(BillPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize copies what it needs from the builder into providers, so the component
            // does not change if this builder is modified afterwards; each build() call creates an
            // independent graph.
            return new BillComponent(this);
        }

        public BillComponentBuilder setBillModule(BillPresenterModule billModule) {
            this.billModule = Preconditions.checkNotNull(billModule);
            return this;
        }

        public BillComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The AppComponent-backed providers all follow this form: hold the AppComponent, call one
     * accessor on every get() with no caching, and replace a null result with a
     * NullPointerException carrying the message shown.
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
     * Yields appComponent.apiService(), the first input of the model factory.
     */
    static class ApiServiceProvider implements Provider<ApiService> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiService get() {
            // Called anew on each get(); the memoized BillModel is what keeps this to a single
            // call per component.
            return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
