/*
 * Builds the SpecialBalanceActivity presenter through chained providers. The Builder must receive
 * an AppComponent and a view, and build refuses to continue if either is missing. The private
 * constructor wraps a model lambda in DoubleCheck and passes it to SpecialBalancePresenterFactory,
 * together with the fixed view and lazy AppComponent lookups. That factory is memoized as well, so
 * inject only reads one outer provider.
 */
package unnamed;

import com.alletor.mvp.model.SpecialBalanceModel;
import com.alletor.mvp.presenter.SpecialBalancePresenter;
import com.alletor.mvp.ui.activity.asset.SpecialBalanceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a SpecialBalanceActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerSpecialBalanceComponent implements SpecialBalanceActivityComponent {
  private final Provider<SpecialBalancePresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerSpecialBalanceComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Runs only when the memoized wrapper first needs a model. The gson and application fields are
    // assigned after the constructor, so they are unset while the constructor runs.
    Provider<SpecialBalanceContract.SpecialBalanceModel> modelFactory = () -> {
      SpecialBalanceModel model = new SpecialBalanceModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // The method references put off each AppComponent call until the presenter factory runs, which
    // is the first inject, not construction. Because of the outer DoubleCheck, a second inject on
    // the same component gets the identical presenter.
    this.presenterProvider = DoubleCheck.provider(SpecialBalancePresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::appManager, appComponent::imageLoader));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpecialBalanceActivity activity) {
    // The activity only receives the presenter here. The presenter talks to the view that was
    // passed to the Builder.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements SpecialBalanceActivityComponent.Builder {
    private AppComponent appComponent;
    private SpecialBalanceContract.SpecialBalanceView view;

    private Builder() {
    }

    /**
     * Preconditions throws NullPointerException on null, so a null never reaches build. Calling
     * this twice keeps the last value.
     */
    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindView(SpecialBalanceContract.SpecialBalanceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Interface setter that delegates, so both setter styles share one null check.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setSpecialBalanceView(SpecialBalanceContract.SpecialBalanceView view) {
      return bindView(view);
    }

    @Override
    public DaggerSpecialBalanceComponent build() {
      // Each missing dependency fails with IllegalStateException, whose message is the type's
      // canonical name followed by must be set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SpecialBalanceContract.SpecialBalanceView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialBalanceComponent(this);
    }
  }
}
