/*
 * Connects UnbindBankCardActivity to a presenter built by UnbindBankCardPresenterFactory. The
 * Builder takes the view and an AppComponent and checks both in build. The constructor memoizes a
 * model factory and the presenter factory. Unlike lazily looked-up dependencies, the error
 * handler, application, app manager and image loader are read from the AppComponent once, at
 * construction, and fixed as instances.
 */
package unnamed;

import com.alletor.mvp.model.UnbindBankCardModel;
import com.alletor.mvp.presenter.UnbindBankCardPresenter;
import com.alletor.mvp.ui.activity.me.UnbindBankCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires UnbindBankCardActivity to one UnbindBankCardPresenter per component, built from the AppComponent and the view given to the
 * Builder.
 */
public final class DaggerUnbindBankCardActivityComponent implements UnbindBankCardActivityComponent {
  /**
   * Holds the memoized presenter. It is set once in the constructor and read by inject.
   */
  private Provider<UnbindBankCardPresenter> presenterProvider;

  private DaggerUnbindBankCardActivityComponent(final Builder builder) {
    // One model per component, handed to the presenter.
    Provider<UnbindBankCardModel> modelProvider =
        DoubleCheck.provider(
            new Factory<UnbindBankCardModel>() {
              @Override
              public UnbindBankCardModel get() {
                // Reads the AppComponent through the builder when the model is first built, not
                // when the component is constructed.
                UnbindBankCardModel model = new UnbindBankCardModel(builder.appComponent.apiService());
                model.gson = builder.appComponent.gson();
                model.application = builder.appComponent.application();
                return model;
              }
            });
    // The four AppComponent getters are called right here, so their values are captured at build
    // time. The presenter factory receives them as constant providers.
    this.presenterProvider =
        DoubleCheck.provider(
            UnbindBankCardPresenterFactory.create(
                (Provider) modelProvider,
                InstanceFactory.create(builder.view),
                InstanceFactory.create(builder.appComponent.rxErrorHandler()),
                InstanceFactory.create(builder.appComponent.application()),
                InstanceFactory.create(builder.appComponent.appManager()),
                InstanceFactory.create(builder.appComponent.imageLoader())));
  }

  /**
   * Returns the interface type, so callers see only the interface setters.
   */
  public static UnbindBankCardActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UnbindBankCardActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  /**
   * Package-private, so outside code reaches it only through builder().
   */
  static final class Builder implements UnbindBankCardActivityComponent.Builder {
    private UnbindBankCardContract.UnbindBankCardView view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setUnbindBankCardView(UnbindBankCardContract.UnbindBankCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here, before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UnbindBankCardActivityComponent build() {
      // Each missing value gives an IllegalStateException naming its type, with the AppComponent
      // checked first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UnbindBankCardContract.UnbindBankCardView.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnbindBankCardActivityComponent(this);
    }
  }
}
