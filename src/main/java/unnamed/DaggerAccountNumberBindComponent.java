/*
 * Builds the component that injects an AccountNumberBindPresenter into AccountNumberBindActivity.
 * The builder holds the bind-account view and the AppComponent, and build() rejects either one
 * when it is missing. The constructor runs initialize once. It wraps AppComponent accessors in
 * small providers, feeds three of them into a memoized model provider, and feeds the model, the
 * view and four more providers into a memoized presenter provider. inject() pulls the presenter
 * from that provider and hands it to BaseActivity_MembersInjector, so repeated injections through
 * one component receive the same presenter instance.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AccountNumberBindModel;
import com.alletor.mvp.presenter.AccountNumberBindPresenter;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountNumberBindComponent implements AccountNumberBindComponent {
  /**
   * Every field here is assigned once in initialize and not changed afterwards.
   */
  private ApiServiceProvider apiServiceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck, so the model factory runs on the first get() and that model is reused
   * from then on.
   */
  private Provider<AccountNumberBindModel> modelProvider;

  private Provider<BindAccountContract.BindAccountView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Also memoized: the first inject() creates the presenter, and every later inject() on this
   * component gets the same one.
   */
  private Provider<AccountNumberBindPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerAccountNumberBindComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers chain setBindAccountView and setAppComponent, in either order, then call
   * build().
   */
  public static AccountNumberBindComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These three providers are created first because the model factory below takes them as
    // arguments; each still waits until get() to call AppComponent.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            AccountNumberBindModel_Factory.create(
                apiServiceProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the exact view object given to setBindAccountView and hands back that instance.
    this.viewProvider = InstanceFactory.create(builder.module);

    // These are needed only by the presenter factory; their constructors just store the
    // AppComponent, so their order among themselves has no effect.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // The raw (Provider) cast drops modelProvider's type argument, and the unchecked warning it
    // raises is covered by the method's @SuppressWarnings. applicationProvider is the same
    // instance that was given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountNumberBindPresenterFactory.newFactory(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(AccountNumberBindActivity activity) {
    // Delegates to the private helper and discards the instance it returns.
    injectAccountNumberBindActivity(activity);
  }

  private AccountNumberBindActivity injectAccountNumberBindActivity(
      AccountNumberBindActivity instance) {
    // The first get() here is what actually builds the model and the presenter; the presenter is
    // then assigned through BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); calling a setter again overwrites the earlier
   * value, so the last value set wins.
   */
  static final class Builder implements AccountNumberBindComponent.Builder {
    /**
     * Holds the view instance; it stays null until setBindAccountView or modelModule is called,
     * and build() checks it.
     */
    private BindAccountContract.BindAccountView module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkNotNull throws a NullPointerException straight away, so a null view fails at the call
     * site instead of at build().
     */
    public Builder modelModule(BindAccountContract.BindAccountView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountNumberBindComponent.Builder setBindAccountView(BindAccountContract.BindAccountView view) {
      // The interface setter forwards to modelModule, so both routes apply the same null check.
      return modelModule(view);
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent is rejected on null in the same immediate way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountNumberBindComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public AccountNumberBindComponent build() {
      // appComponent is checked before the view, so when both are missing the message names
      // AppComponent; after it is set, a second build() names the view type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BindAccountContract.BindAccountView.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize copies its values into providers, so changing the
      // builder later does not affect this component.
      return new DaggerAccountNumberBindComponent(this);
    }
  }

  /**
   * Calls application() on every get(). A null result throws with the message below instead of
   * reaching the model or presenter.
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
   * rxErrorHandler() is read on each call; null throws with the message below.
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
   * Calls gson() on every get() instead of caching it and rejects null with the shared message;
   * only the model factory uses it.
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
   * Reads imageLoader() on each get() and throws on null; only the presenter factory uses it.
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
   * Supplies the AppManager, read through appManager() on each call.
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
   * Supplies the ApiService from apiService(); it is the first argument to the model factory.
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
