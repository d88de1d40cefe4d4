/*
 * Supplies TopUpActivity with its presenter. The Builder holds an AppComponent and a view, and
 * build requires both. The constructor chains a memoized model lambda, the view and lazy
 * AppComponent getters through TopUpPresenterFactory, and memoizes the result. inject just reads
 * that outer provider.
 */
package unnamed;

import com.alletor.mvp.model.TopUpModel;
import com.alletor.mvp.presenter.TopUpPresenter;
import com.alletor.mvp.ui.activity.asset.TopUpActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a TopUpActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerTopUpComponent implements TopUpActivityComponent {
  private final Provider<TopUpPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerTopUpComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Not evaluated until the presenter factory asks for a model, which happens during the first
    // inject.
    Provider<TopUpContract.TopUpModel> modelFactory = () -> {
      TopUpModel model = new TopUpModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // Both providers are wrapped in DoubleCheck: the inner one so the presenter gets one model,
    // the outer one so repeated inject calls share one presenter.
    this.presenterProvider = DoubleCheck.provider(TopUpPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::appManager, appComponent::imageLoader));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TopUpActivity activity) {
    // Writes the presenter into the activity's mPresenter field. The same presenter goes to every
    // activity injected by this component.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements TopUpActivityComponent.Builder {
    private AppComponent appComponent;
    private TopUpContract.TopUpView view;

    private Builder() {
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null with NullPointerException. A later call replaces the earlier view.
     */
    public Builder bindView(TopUpContract.TopUpView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder setTopUpView(TopUpContract.TopUpView view) {
      return bindView(view);
    }

    @Override
    public DaggerTopUpComponent build() {
      // IllegalStateException for a missing AppComponent comes before the view check, so with both
      // unset only the AppComponent is reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TopUpContract.TopUpView.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopUpComponent(this);
    }
  }
}
