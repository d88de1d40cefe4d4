/*
 * Provides BillMyActivity with its presenter. A caller sets an AppComponent and the view on the
 * builder and calls build(), which checks both and lets initialize connect the providers. Adapters
 * forward to AppComponent for services. The API service, Gson and Application feed a memoized
 * model, and that model, the view and the remaining services feed a memoized presenter. inject
 * then fetches the presenter and stores it through BaseActivity_MembersInjector, which is the
 * first point at which anything is actually constructed.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BillMyModel;
import com.alletor.mvp.presenter.BillMyPresenter;
import com.alletor.mvp.ui.activity.bill.BillMyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires BillMyPresenter into BillMyActivity. The view is handed to the builder
 * directly and wrapped as a fixed instance, with no module involved.
 */
public final class DaggerBillMyComponent implements BillMyComponent {
    /**
     * Assigned only inside initialize. billMyModel and billMyPresenter keep the one model and
     * presenter this component produces.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BillMyModel> billMyModel;
    private Provider<BillMyContract.BillMyView> billMyViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BillMyPresenter> billMyPresenter;

    private DaggerBillMyComponent(BillMyComponentBuilder builder) {

        // Runs once per component. Building the adapters here asks appComponent for nothing yet.
        initialize(builder);
    }

    /**
     * Returns the Builder interface. setAppComponent and setBillMyView are both required before
     * build().
     */
    public static BillMyComponent.Builder builder() {
        return new BillMyComponentBuilder();
    }

    /**
     * Fields must be assigned in this order. A factory captures whatever provider fields exist
     * when it is created, and any not yet assigned are null.
     */
    private void initialize(final BillMyComponentBuilder builder) {
        // The model factory captures these three adapters, so they are created before it.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized, so all consumers of this component share one BillMyModel.
        this.billMyModel = DoubleCheck.provider(BillMyModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Always yields the view passed to setBillMyView, which is guaranteed non-null by then.
        this.billMyViewContract = InstanceFactory.create(builder.viewContract);
        // These adapters go only to the presenter factory, while applicationProvider is passed to
        // both factories.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Created on the first get() and cached, so the presenter lives as long as the component.
        this.billMyPresenter = DoubleCheck.provider(BillMyPresenter_Factory.create((Provider) billMyModel, billMyViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(BillMyActivity activity) {
        // inject is void, so the activity returned by injectActivity is unused.
        injectActivity(activity);
    }

    /**
     * Repeated injection through one component hands out the same presenter each time.
     */
    private BillMyActivity injectActivity(BillMyActivity instance) {
        // The first get() here builds the model and presenter and performs the appComponent
        // lookups. A null service therefore throws NullPointerException at this point, not at
        // build().
        BaseActivity_MembersInjector.injectMPresenter(instance, billMyPresenter.get());
        return instance;
    }

    /**
     * Keeps the two required inputs until build(). Setting a field again overwrites it, and the
     * private constructor leaves builder() as the only entry.
     */
    static final class BillMyComponentBuilder implements BillMyComponent.Builder {
        private AppComponent appComponent;

        /**
         * The view instance that InstanceFactory later wraps for the presenter factory.
         */
        private BillMyContract.BillMyView viewContract;

        private BillMyComponentBuilder() {
        }

        @Override
        public BillMyComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException and never stored.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the view object itself, despite the method name. Null fails immediately with
         * NullPointerException.
         */
        @Override
        public BillMyComponentBuilder setBillMyView(BillMyContract.BillMyView viewContract) {
            this.viewContract = Preconditions.checkNotNull(viewContract);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever required input was never set. appComponent
         * is checked first.
         */
        @Override
        public BillMyComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewContract == null) {
                throw new IllegalStateException(BillMyContract.BillMyView.class.getCanonicalName() + " must be set");
            }
            // A new component is created per build(), each with a separate memoized model and
            // presenter, even from the same builder.
            return new DaggerBillMyComponent(this);
        }
    }

    /**
     * Forwards to appComponent on every get() with no caching. A null from appComponent becomes a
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
     * Used only by the presenter factory. Each get() calls appManager() again, and null fails with
     * NullPointerException.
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
     * Passed to both the model and the presenter factories, so each construction can trigger its
     * own application() call.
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
     * Serves appComponent.imageLoader().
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
     * Supplies the presenter's RxErrorHandler from appComponent on every get(), rejecting null.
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
     * Serves appComponent.apiService() to the model factory.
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
