/*
 * Assembles the add-account screen's dependencies. build() checks that both the AppComponent and
 * the view are present. The constructor's single initialize pass builds a memoized AddAccountModel
 * provider from the API service, Gson and Application providers. It then builds a memoized
 * AddAccountPresenter provider from the model, view, error handler, Application, AppManager and
 * ImageLoader providers. inject() asks for the presenter and hands it to
 * BaseActivity_MembersInjector, so one component instance supplies the same presenter to every
 * activity it injects.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AddAccountModel;
import com.alletor.mvp.presenter.AddAccountPresenter;
import com.alletor.mvp.ui.activity.me.AddAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AddAccountActivity to AddAccountPresenter. The AddAccountContract view and the AppComponent
 * are the only inputs.
 */
public final class DaggerAddAccountComponent implements AddAccountComponent {
  /**
   * Assigned in initialize and left unchanged afterwards, like every other field here; it feeds
   * only the model factory.
   */
  private ApiServiceProvider apiServiceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck wrapper: AddAccountModel_Factory runs at most once, and its result is cached for
   * the presenter.
   */
  private Provider<AddAccountModel> modelProvider;

  /**
   * Returns the exact view object stored by the builder.
   */
  private Provider<AddAccountContract.AddAccountView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Memoized too, so the first inject() builds the model and the presenter, and later calls reuse
   * both.
   */
  private Provider<AddAccountPresenter> presenterProvider;

  /**
   * Reachable only from build(), after both null checks have passed.
   */
  private DaggerAddAccountComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here: set the view and the AppComponent, then call build().
   */
  public static AddAccountComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The model's inputs come first because the model provider below is built from them; none of
    // them call AppComponent until get().
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            AddAccountModel_Factory.create(
                apiServiceProvider,
                gsonProvider,
                applicationProvider));

    // builder.view has already been checked non-null by both the setter and build().
    this.viewProvider = InstanceFactory.create(builder.view);

    // These inputs are for the presenter only; the Application provider is reused below rather
    // than created a second time.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The raw (Provider) cast drops modelProvider's type argument; the unchecked warning it raises
    // is covered by the method's @SuppressWarnings.
    this.presenterProvider =
        DoubleCheck.provider(
            AddAccountPresenterFactory.newFactory(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(AddAccountActivity activity) {
    injectAddAccountActivity(activity);
  }

  /**
   * The get() call here is what first triggers creation of the model and the presenter; the
   * instance is returned, but inject() ignores it.
   */
  private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Mutable holder. build() may be called more than once, and each call makes a separate component
   * with its own memoized presenter.
   */
  static final class Builder implements AddAccountComponent.Builder {
    private AddAccountContract.AddAccountView view;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null at once via checkNotNull, so the NullPointerException points at the caller
     * rather than at build().
     */
    public Builder addAccountModule(AddAccountContract.AddAccountView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddAccountComponent.Builder setAddAccountView(AddAccountContract.AddAccountView view) {
      // The interface setter delegates to addAccountModule, so the null check lives in one place.
      return addAccountModule(view);
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent gets the same immediate null rejection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddAccountComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public AddAccountComponent build() {
      // The AppComponent is checked first. If neither input is set, the exception names
      // AppComponent; once that is set, a retry names AddAccountView.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AddAccountContract.AddAccountView.class.getCanonicalName() + " must be set");
      }
      // Hands over the builder; its fields are read into providers during construction, and later
      // builder changes have no effect on this component.
      return new DaggerAddAccountComponent(this);
    }
  }

  /**
   * Calls application() lazily on each get() and throws with the fixed message on null; both the
   * model and the presenter share it.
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
   * rxErrorHandler() is read on each get(); null throws instead of reaching the presenter.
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
   * Reads gson() on every get() and rejects null; only the model factory uses it.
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
   * Reads imageLoader() per call and throws on null; only the presenter factory receives it.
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
   * Provides the AppManager, read from appManager().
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
   * Calls apiService() each time with the same null check; it is the model factory's first input.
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
