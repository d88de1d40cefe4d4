/*
 * Wires a SettingTradePWDPresenter into a SettingTradePWDActivity from a SettingTradePWDView and
 * AppComponent services. The Builder accepts values through its bind methods or through the
 * interface setters, and build checks that both are present. The constructor chains a cached model
 * provider into a cached presenter provider. inject reads that provider, so the first call creates
 * the model and the presenter and later calls reuse them.
 */
package unnamed;

import com.alletor.mvp.model.SettingTradePWDModel;
import com.alletor.mvp.presenter.SettingTradePWDPresenter;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a SettingTradePWDActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerSettingTradePWDComponent implements SettingTradePWDActivityComponent {
  private final Provider<SettingTradePWDPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerSettingTradePWDComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The provider is declared as the contract's model interface, while the lambda builds the
    // concrete SettingTradePWDModel.
    Provider<SettingTradePWDContract.SettingTradePWDModel> modelFactory = () -> {
      SettingTradePWDModel model = new SettingTradePWDModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // The model provider is cached before it reaches the factory. appManager comes before
    // imageLoader in this argument list, and the list must keep the order that
    // SettingTradePWDPresenterFactory.create declares.
    this.presenterProvider = DoubleCheck.provider(SettingTradePWDPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::appManager, appComponent::imageLoader));
  }

  /**
   * Returns the concrete Builder, which exposes the bind methods as well.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingTradePWDActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements SettingTradePWDActivityComponent.Builder {
    private AppComponent appComponent;
    private SettingTradePWDContract.SettingTradePWDView view;

    private Builder() {
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindView(SettingTradePWDContract.SettingTradePWDView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The interface setters forward to the bind methods, so the null check lives in one place.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setSettingTradePWDView(SettingTradePWDContract.SettingTradePWDView view) {
      return bindView(view);
    }

    @Override
    public DaggerSettingTradePWDComponent build() {
      // Either setter route fills these fields. AppComponent is checked first, so its message is
      // the one thrown when both are missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettingTradePWDContract.SettingTradePWDView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingTradePWDComponent(this);
    }
  }
}
