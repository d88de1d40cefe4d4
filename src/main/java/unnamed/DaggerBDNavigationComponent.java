/*
 * Builds the object graph that gives BDNavigationActivity its presenter. A caller gets the
 * builder, supplies an AppComponent and the view, and calls build(), which checks both and runs
 * initialize to wire the providers. Thin adapters read services from AppComponent. A memoized
 * model is made from the API service, Gson and Application, and a memoized presenter combines that
 * model with the view and the remaining services. Nothing is constructed until inject pulls the
 * presenter, which BaseActivity_MembersInjector then stores in the activity.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BDNavigationModel;
import com.alletor.mvp.presenter.BDNavigationPresenter;
import com.alletor.mvp.ui.activity.BDNavigationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires BDNavigationPresenter into BDNavigationActivity. There is no module here:
 * the view is passed straight to the builder and served as a fixed instance.
 */
public final class DaggerBDNavigationComponent implements BDNavigationComponent {
    /**
     * Provider fields, assigned only in initialize. The model and presenter wrappers hold the
     * single instances this component hands out.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BDNavigationModel> bDNavigationModel;
    private Provider<BDNavigationContract.BDNavigationView> bDNavigationViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BDNavigationPresenter> bDNavigationPresenter;

    private DaggerBDNavigationComponent(BDNavigationComponentBuilder builder) {

        // Wiring happens once per component here, yet creating the adapters asks appComponent for
        // nothing until some get() runs.
        initialize(builder);
    }

    /**
     * Callers only see the Builder interface. Both setAppComponent and setBDNavigationView are required
     * before build().
     */
    public static BDNavigationComponent.Builder builder() {
        return new BDNavigationComponentBuilder();
    }

    /**
     * Assignment order matters. Each factory captures the provider fields set above it, and a
     * field read before assignment is still null.
     */
    private void initialize(final BDNavigationComponentBuilder builder) {
        // The API service, Gson and Application adapters are the model factory's three inputs, so
        // they must exist before the model line.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping the factory in DoubleCheck makes the model one instance per component rather
        // than a new model for every request.
        this.bDNavigationModel = DoubleCheck.provider(BDNavigationModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // InstanceFactory hands back this same view object on every get(). It has already been
        // checked non-null by setBDNavigationView and build().
        this.bDNavigationViewContract = InstanceFactory.create(builder.viewContract);
        // These three adapters reach only the presenter factory. applicationProvider is passed to
        // both the model and the presenter.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Memoized: the presenter, and with it the model, is created on the first get() and then
        // shared for the lifetime of this component.
        this.bDNavigationPresenter = DoubleCheck.provider(BDNavigationPresenter_Factory.create((Provider) bDNavigationModel, bDNavigationViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(BDNavigationActivity activity) {
        // inject returns nothing, so the activity handed back by injectActivity is dropped.
        injectActivity(activity);
    }

    /**
     * Injecting a second activity through the same component gives it the same presenter instance
     * as the first.
     */
    private BDNavigationActivity injectActivity(BDNavigationActivity instance) {
        // This get() is where the model, the presenter and every appComponent lookup first run. A
        // null service therefore surfaces here as NullPointerException, not during build().
        BaseActivity_MembersInjector.injectMPresenter(instance, bDNavigationPresenter.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(), and a repeated setter call overwrites the
     * earlier value. The constructor is private, so builder() is the only way to get one.
     */
    static final class BDNavigationComponentBuilder implements BDNavigationComponent.Builder {
        private AppComponent appComponent;

        /**
         * The view instance itself, later wrapped by InstanceFactory and given to the presenter
         * factory.
         */
        private BDNavigationContract.BDNavigationView viewContract;

        private BDNavigationComponentBuilder() {
        }

        @Override
        public BDNavigationComponentBuilder setAppComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException right here, so a null AppComponent never
            // reaches build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Receives the view object itself, not a module.
         */
        @Override
        public BDNavigationComponentBuilder setBDNavigationView(BDNavigationContract.BDNavigationView viewContract) {
            this.viewContract = Preconditions.checkNotNull(viewContract);
            return this;
        }

        /**
         * A setter that was never called leaves its field null, and this throws
         * IllegalStateException naming that type. Passing null to a setter fails earlier, inside
         * the setter.
         */
        @Override
        public BDNavigationComponent build() {
            // appComponent is checked before the view, so when both are unset the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewContract == null) {
                throw new IllegalStateException(BDNavigationContract.BDNavigationView.class.getCanonicalName() + " must be set");
            }
            // Each build() constructs a fresh component with its own memoized model and presenter,
            // even when called again on the same builder.
            return new DaggerBDNavigationComponent(this);
        }
    }

    /**
     * Each of these providers reads appComponent on every get() rather than caching. A null result
     * throws NullPointerException with the message shown.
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
     * Only the presenter factory receives this adapter. appManager() is called on each get(), and
     * a null result throws NullPointerException.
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
     * Both factories use it, so the model and the presenter each trigger their own application()
     * lookup when they are created.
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
     * Returns the ImageLoader from appComponent.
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
     * Supplies the presenter's RxErrorHandler, asking appComponent for it on each get().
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
     * Returns appComponent.apiService(), the first input of the model factory.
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
