/*
 * Provides VerificationResultActivity with a presenter. The Builder stores an AppComponent and a
 * view, and build demands both. The constructor feeds a memoized model lambda, the constant view
 * and deferred AppComponent getters into VerificationResultPresenterFactory, then memoizes that
 * factory. Nothing is created until inject first pulls from it.
 */
package unnamed;

import com.alletor.mvp.model.VerificationResultModel;
import com.alletor.mvp.presenter.VerificationResultPresenter;
import com.alletor.mvp.ui.activity.asset.VerificationResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a VerificationResultActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerVerificationResultComponent implements VerificationResultActivityComponent {
  private final Provider<VerificationResultPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerVerificationResultComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda stays unused until DoubleCheck first calls it. Afterwards the cached model is
    // returned.
    Provider<VerificationResultContract.VerificationResultModel> modelFactory = () -> {
      VerificationResultModel model = new VerificationResultModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // rxErrorHandler, application, appManager and imageLoader are referenced, not called, so the
    // AppComponent is queried only when the presenter is built. The outer DoubleCheck keeps that
    // to once per component.
    this.presenterProvider = DoubleCheck.provider(VerificationResultPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::appManager, appComponent::imageLoader));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VerificationResultActivity activity) {
    // Each inject call hands out the same presenter instance. Injecting two activities with one
    // component would give them a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements VerificationResultActivityComponent.Builder {
    private AppComponent appComponent;
    private VerificationResultContract.VerificationResultView view;

    private Builder() {
    }

    /**
     * Null is rejected immediately with NullPointerException. The fluent return allows chained
     * setters.
     */
    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bindView(VerificationResultContract.VerificationResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    /**
     * Interface setter that forwards to bindView for the same null check.
     */
    @Override
    public Builder setVerificationResultView(VerificationResultContract.VerificationResultView view) {
      return bindView(view);
    }

    @Override
    public DaggerVerificationResultComponent build() {
      // build is the only place that checks completeness. The setters alone cannot detect a
      // dependency that was never set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VerificationResultContract.VerificationResultView.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationResultComponent(this);
    }
  }
}
