/*
 * Provides WithdrawalRecordActivity with a WithdrawalRecordPresenter through a graph of
 * javax.inject Providers. The Builder takes the AppComponent and a WithdrawVerifyContract view,
 * and build() stops with an exception if either is missing. initialize() links the factories
 * lazily, so nothing is constructed until inject() asks for the presenter. From that point the
 * presenter factory draws on the model, the view and AppComponent services. The model and
 * presenter are each cached once per component by DoubleCheck; the six adapter classes call the
 * AppComponent on every get().
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalRecordModel;
import com.alletor.mvp.presenter.WithdrawalRecordPresenter;
import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the WithdrawalRecord screen graph from one AppComponent and one
 * WithdrawVerifyContract view, and injects only WithdrawalRecordActivity.
 */
public final class DaggerWithdrawalRecordActivityComponent implements WithdrawalRecordActivityComponent {
  private ApiServiceProvider apiServiceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the model factory runs only on the first get() for this component.
   */
  private Provider<WithdrawalRecordModel> modelProvider;

  private Provider<WithdrawVerifyContract.WithdrawVerifyView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Caches the presenter after its first creation and returns it on every later get().
   */
  private Provider<WithdrawalRecordPresenter> presenterProvider;

  private DaggerWithdrawalRecordActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Produces an empty Builder; build() throws IllegalStateException unless setAppComponent and
   * setWithdrawVerifyView were both called first.
   */
  public static WithdrawalRecordActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the field values current at its call, so its inputs must already be
   * assigned; creating the presenter provider first would give it null for the model provider.
   */
  private void initialize(final Builder builder) {

    // These adapters only store the AppComponent; none of its methods is invoked until get().
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            WithdrawalRecordModelFactory.newFactory(
                apiServiceProvider, gsonProvider, applicationProvider));

    // The view slot holds the view itself; build() has checked that it is non-null.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter factory receives the same applicationProvider instance as the model factory,
    // plus three adapters used only by the presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            WithdrawalRecordPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  /**
   * Repeat calls on one component reuse the cached presenter rather than building a new one.
   */
  @Override
  public void inject(WithdrawalRecordActivity activity) {
    injectWithdrawalRecordActivity(activity);
  }

  private WithdrawalRecordActivity injectWithdrawalRecordActivity(WithdrawalRecordActivity instance) {
    // The presenter factory first runs on this get(), so AppComponent lookups start no earlier
    // than here; a null from one raises NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Makes appComponent.imageLoader() available as a Provider; get() delegates to provide() and
   * stores nothing.
   */
  static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    @Override
    public ImageLoader get() {
      return provide();
    }

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the message below when the AppComponent returns null, so
     * this provider never hands out null.
     */
    public ImageLoader provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    @Override
    public AppManager get() {
      return provide();
    }

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for application(); one instance serves both the model and the presenter
   * factories.
   */
  static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    @Override
    public Application get() {
      return provide();
    }

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for gson(); only the model factory receives it here.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    @Override
    public Gson get() {
      return provide();
    }

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provide() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    @Override
    public ApiService get() {
      return provide();
    }

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ApiService provide() {
      return Preconditions.checkNotNull(
          appComponent.apiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inputs can be set in either order, and a later set overwrites an earlier one; each build()
   * creates a separate component with a separate presenter cache.
   */
  static final class Builder implements WithdrawalRecordActivityComponent.Builder {
    private WithdrawVerifyContract.WithdrawVerifyView view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setAppComponent(AppComponent component) {
      return appComponent(component);
    }

    @Override
    public Builder setWithdrawVerifyView(WithdrawVerifyContract.WithdrawVerifyView view) {
      return view(view);
    }

    /**
     * The AppComponent is checked first, so with both missing the error names AppComponent; with
     * only the AppComponent set, the view check fails.
     */
    @Override
    public WithdrawalRecordActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            WithdrawVerifyContract.WithdrawVerifyView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalRecordActivityComponent(this);
    }

    /**
     * A null argument fails immediately, so a null view at build() shows that this setter was
     * never called.
     */
    public Builder view(WithdrawVerifyContract.WithdrawVerifyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
