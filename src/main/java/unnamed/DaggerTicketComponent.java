/*
 * Gives a TicketActivity a single shared TicketPresenter for each component. The Builder gathers
 * the AppComponent and the view, and build rejects a missing one. The constructor links a memoized
 * model provider, the fixed view and deferred AppComponent getters into TicketPresenterFactory,
 * whose result is memoized too.
 */
package unnamed;

import com.alletor.mvp.model.TicketModel;
import com.alletor.mvp.presenter.TicketPresenter;
import com.alletor.mvp.ui.activity.asset.TicketActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a TicketActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerTicketComponent implements TicketActivityComponent {
  /**
   * Memoized, so every get after the first returns the same presenter.
   */
  private final Provider<TicketPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerTicketComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The model is built on the first get of its DoubleCheck wrapper, with gson and application
    // filled in as fields afterwards.
    Provider<TicketContract.TicketModel> modelFactory = () -> {
      TicketModel model = new TicketModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // The AppComponent method references run when the factory builds the presenter, not here. A
    // second inject therefore reuses the first presenter and makes no new AppComponent calls.
    this.presenterProvider = DoubleCheck.provider(TicketPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::appManager, appComponent::imageLoader));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TicketActivity activity) {
    // The first call triggers creation of the model and then the presenter. Later calls reuse
    // both.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements TicketActivityComponent.Builder {
    private AppComponent appComponent;
    private TicketContract.TicketView view;

    private Builder() {
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null view throws NullPointerException right away instead of at build.
     */
    public Builder bindView(TicketContract.TicketView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setTicketView(TicketContract.TicketView view) {
      return bindView(view);
    }

    @Override
    public DaggerTicketComponent build() {
      // Two separate checks, so the error names exactly which dependency was not set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TicketContract.TicketView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketComponent(this);
    }
  }
}
