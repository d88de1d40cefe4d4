/*
 * Wires AllowActivity to an AllowPresenter. The builder requires the AllowContract view and the
 * AppComponent, and build() refuses to proceed without either. initialize runs once in the
 * constructor. It creates lazy providers over AppComponent's accessors and a DoubleCheck-cached
 * AllowModel built from the API service, Gson and Application providers. It also creates a cached
 * AllowPresenter built from that model, the view and four more AppComponent providers. Each
 * inject() reads the cached presenter and assigns it through BaseActivity_MembersInjector.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AllowModel;
import com.alletor.mvp.presenter.AllowPresenter;
import com.alletor.mvp.ui.activity.asset.AllowActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllowComponent implements AllowComponent {
  /**
   * Set once in initialize, like the other fields; the AppComponent-backed providers call
   * AppComponent only when get() is invoked.
   */
  private ApiServiceProvider apiServiceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached by DoubleCheck, so AllowModel_Factory produces a single model per component.
   */
  private Provider<AllowModel> modelProvider;

  /**
   * Always returns the same view instance that the builder received.
   */
  private Provider<AllowContract.AllowView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter: the first inject() creates it along with the model, and each later inject()
   * reuses it.
   */
  private Provider<AllowPresenter> presenterProvider;

  /**
   * Only build() calls this constructor, and it does so after validating both inputs.
   */
  private DaggerAllowComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Chain setAllowView and setAppComponent on the returned builder, then call build().
   */
  public static AllowComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three are created before the model provider because AllowModel_Factory takes them as
    // arguments.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            AllowModel_Factory.create(
                apiServiceProvider,
                gsonProvider,
                applicationProvider));

    // builder.view is guaranteed non-null here by the setter's check and by build().
    this.viewProvider = InstanceFactory.create(builder.view);

    // These three are consumed only by the presenter factory below.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The raw (Provider) cast drops modelProvider's type argument, which causes the unchecked
    // warning suppressed on this method; applicationProvider is shared with the model.
    this.presenterProvider =
        DoubleCheck.provider(
            AllowPresenterFactory.newFactory(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(AllowActivity activity) {
    // Forwards to the helper and ignores the returned activity.
    injectAllowActivity(activity);
  }

  private AllowActivity injectAllowActivity(AllowActivity instance) {
    // presenterProvider.get() builds the model and the presenter on first use; the presenter is
    // then assigned through the members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the inputs until build(); calling a setter again replaces the previous value.
   */
  static final class Builder implements AllowComponent.Builder {
    private AllowContract.AllowView view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws a NullPointerException on null at once, so build() never sees a null view through
     * this path.
     */
    public Builder allowModule(AllowContract.AllowView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AllowComponent.Builder setAllowView(AllowContract.AllowView view) {
      // The interface method delegates to allowModule, keeping a single null check.
      return allowModule(view);
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent is rejected on null in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AllowComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public AllowComponent build() {
      // The order of checks matters for the message: with both inputs missing, AppComponent is
      // reported first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AllowContract.AllowView.class.getCanonicalName() + " must be set");
      }
      // Passes the builder; its current values are captured into providers during initialize.
      return new DaggerAllowComponent(this);
    }
  }

  /**
   * application() is called on each get(); a null result throws with this message.
   */
  static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads rxErrorHandler() on each get() and throws on null; only the presenter factory uses it.
   */
  static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads gson() on every call with the same null check; it is an input to the model factory only.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls imageLoader() lazily and rejects null; only the presenter receives it.
   */
  static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appManager() on every call.
   */
  static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches apiService() on each get() and throws on null; it is the first argument to
   * AllowModel_Factory.
   */
  static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
