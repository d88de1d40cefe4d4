/*
 * Gives InvitationCodeVerifyActivity its presenter through InvitationCodeVerifyPresenterFactory.
 * The Builder must receive an AppComponent and a view, and build checks both. The constructor
 * memoizes a model lambda and passes it, the fixed view and four deferred AppComponent getters to
 * the factory, whose result is memoized too. inject reads only that outer provider.
 */
package unnamed;

import com.alletor.mvp.model.InvitationCodeVerifyModel;
import com.alletor.mvp.presenter.InvitationCodeVerifyPresenter;
import com.alletor.mvp.ui.activity.asset.InvitationCodeVerifyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a InvitationCodeVerifyActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class InvitationCodeVerifyComponent implements InvitationCodeVerifyActivityComponent {
  private final Provider<InvitationCodeVerifyPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private InvitationCodeVerifyComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Creates the model on its first request from the memoized wrapper, then assigns gson and
    // application as fields.
    Provider<InvitationCodeVerifyContract.InvitationCodeVerifyModel> modelFactory = () -> {
      InvitationCodeVerifyModel model = new InvitationCodeVerifyModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // Factory arguments are matched by position. Here imageLoader comes before appManager, so the
    // factory's parameter order must match this sequence.
    this.presenterProvider = DoubleCheck.provider(InvitationCodeVerifyPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InvitationCodeVerifyActivity activity) {
    // The first call builds the model and the presenter. Later calls reuse both.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements InvitationCodeVerifyActivityComponent.Builder {
    private AppComponent appComponent;
    private InvitationCodeVerifyContract.InvitationCodeVerifyView view;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException, and the last call wins.
     */
    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindView(InvitationCodeVerifyContract.InvitationCodeVerifyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    /**
     * Interface setter that forwards to bindView so null handling is shared.
     */
    @Override
    public Builder setInvitationCodeVerifyView(InvitationCodeVerifyContract.InvitationCodeVerifyView view) {
      return bindView(view);
    }

    @Override
    public InvitationCodeVerifyComponent build() {
      // IllegalStateException names the first dependency that is missing, checking the
      // AppComponent before the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(InvitationCodeVerifyContract.InvitationCodeVerifyView.class.getCanonicalName() + " must be set");
      }
      return new InvitationCodeVerifyComponent(this);
    }
  }
}
