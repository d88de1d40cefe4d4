/*
 * Sets up the dependencies that give BindingAliPayActivity its presenter. The builder takes an
 * AppComponent and a BindAliPayContract.BindAliPayView, build() checks both, and the constructor's
 * initialize links the providers. Adapters read services from AppComponent on request. A memoized
 * model is built from the API service, Gson and Application, and a memoized presenter joins that
 * model with the view and the remaining services. When inject runs, the presenter is fetched,
 * creating it on first use, and placed in the activity by BaseActivity_MembersInjector.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BindingAliPayModel;
import com.alletor.mvp.presenter.BindingAliPayPresenter;
import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires BindingAliPayPresenter into BindingAliPayActivity. The view is given
 * straight to the builder as a BindAliPayContract.BindAliPayView and served unchanged.
 */
public final class DaggerBindingAliPayComponent implements BindingAliPayComponent {
    /**
     * Provider fields filled once by initialize. The model and presenter wrappers keep this
     * component's only instances of each.
     */
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BindingAliPayModel> bindingAliPayModel;
    private Provider<BindAliPayContract.BindAliPayView> bindingAliPayViewContract;
    private ErrorHandlerProvider errorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<BindingAliPayPresenter> bindingAliPayPresenter;

    private DaggerBindingAliPayComponent(BindingAliPayComponentBuilder builder) {

        // Wiring runs once here, and no appComponent method is called until a get() needs it.
        initialize(builder);
    }

    /**
     * Returns the Builder interface. Both appComponent and the view must be supplied before
     * build(), or build() throws.
     */
    public static BindingAliPayComponent.Builder builder() {
        return new BindingAliPayComponentBuilder();
    }

    /**
     * Each factory reads provider fields assigned above it. Moving an assignment after its
     * consumer would pass that factory null.
     */
    private void initialize(final BindingAliPayComponentBuilder builder) {
        // The model factory captures these three adapters, so they are assigned before it.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Memoized per component, so the presenter gets the single BindingAliPayModel created on
        // first use.
        this.bindingAliPayModel = DoubleCheck.provider(BindingAliPayModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
        // Every get() returns the same view object given to setBindAliPayView.
        this.bindingAliPayViewContract = InstanceFactory.create(builder.viewContract);
        // These serve only the presenter factory. applicationProvider goes to both the model and
        // the presenter factories.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The presenter and its dependency graph are created on the first get() and then kept for
        // this component's lifetime.
        this.bindingAliPayPresenter = DoubleCheck.provider(BindingAliPayPresenter_Factory.create((Provider) bindingAliPayModel, bindingAliPayViewContract, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    }

    @Override
    public void inject(BindingAliPayActivity activity) {
        // The activity passed back by injectActivity is ignored, because inject returns void.
        injectActivity(activity);
    }

    /**
     * All activities injected through this component share the one memoized presenter.
     */
    private BindingAliPayActivity injectActivity(BindingAliPayActivity instance) {
        // The first get() constructs the model and presenter and makes every appComponent lookup.
        // A null service is therefore reported here as NullPointerException rather than in
        // build().
        BaseActivity_MembersInjector.injectMPresenter(instance, bindingAliPayPresenter.get());
        return instance;
    }

    /**
     * Stores appComponent and the view until build(). A repeated setter call replaces the previous
     * value, and the private constructor means only builder() creates one.
     */
    static final class BindingAliPayComponentBuilder implements BindingAliPayComponent.Builder {
        private AppComponent appComponent;

        /**
         * The view object itself, wrapped later by InstanceFactory and passed to the presenter
         * factory.
         */
        private BindAliPayContract.BindAliPayView viewContract;

        private BindingAliPayComponentBuilder() {
        }

        @Override
        public BindingAliPayComponentBuilder setAppComponent(AppComponent appComponent) {
            // Throws NullPointerException on null right away, so build() can only find this field
            // unset, never set to null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            // Returning this lets the setters chain in either order.
            return this;
        }

        /**
         * Receives the view instance, not a module. Null is refused here with
         * NullPointerException.
         */
        @Override
        public BindingAliPayComponentBuilder setBindAliPayView(BindAliPayContract.BindAliPayView viewContract) {
            this.viewContract = Preconditions.checkNotNull(viewContract);
            return this;
        }

        /**
         * A required input left unset produces IllegalStateException naming its type. appComponent
         * is checked before the view.
         */
        @Override
        public BindingAliPayComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (viewContract == null) {
                throw new IllegalStateException(BindAliPayContract.BindAliPayView.class.getCanonicalName() + " must be set");
            }
            // Each build() yields an independent component with its own memoized model and
            // presenter, even when the same builder is reused.
            return new DaggerBindingAliPayComponent(this);
        }
    }

    /**
     * Asks appComponent for the value on each get() instead of caching it. A null answer throws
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
     * Goes only to the presenter factory. appManager() is called on every get(), and null throws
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
     * Both factories receive it, so the model and the presenter can each trigger an application()
     * lookup when built.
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
     * Hands out appComponent.imageLoader().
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
     * Provides the presenter factory's RxErrorHandler, read from appComponent on each get() and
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
     * Hands out appComponent.apiService(), which feeds the model factory.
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
