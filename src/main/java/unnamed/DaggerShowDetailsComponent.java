/*
 * Wires a ShowDetailsPresenter into a ShowDetailsActivity from a ShowDetailsView and AppComponent
 * services. The constructor makes a cached model provider. It passes that provider, with
 * fixed-value providers for the view and the app services, to ShowDetailsPresenterFactory, and
 * caches that presenter provider too. Nothing is built until inject first asks for the presenter.
 */
package unnamed;

import com.alletor.mvp.model.ShowDetailsModel;
import com.alletor.mvp.presenter.ShowDetailsPresenter;
import com.alletor.mvp.ui.activity.asset.withdrawal.ShowDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShowDetailsActivity to one ShowDetailsPresenter per component, built from the AppComponent and the view given to the
 * Builder.
 */
public final class DaggerShowDetailsComponent implements ShowDetailsActivityComponent {
  private Provider<ShowDetailsPresenter> presenterProvider;

  private DaggerShowDetailsComponent(final Builder builder) {
    // One model per component, handed to the presenter.
    Provider<ShowDetailsModel> modelProvider =
        DoubleCheck.provider(
            new Factory<ShowDetailsModel>() {
              @Override
              public ShowDetailsModel get() {
                // builder.appComponent is read only when the model is first needed, so this
                // factory keeps the builder reachable.
                ShowDetailsModel model = new ShowDetailsModel(builder.appComponent.apiService());
                model.gson = builder.appComponent.gson();
                model.application = builder.appComponent.application();
                return model;
              }
            });
    // The AppComponent getters in this call run during construction, and their results are frozen
    // in InstanceFactory wrappers for the component's lifetime. appManager comes before
    // imageLoader, and the order must follow ShowDetailsPresenterFactory.create.
    this.presenterProvider =
        DoubleCheck.provider(
            ShowDetailsPresenterFactory.create(
                (Provider) modelProvider,
                InstanceFactory.create(builder.view),
                InstanceFactory.create(builder.appComponent.rxErrorHandler()),
                InstanceFactory.create(builder.appComponent.application()),
                InstanceFactory.create(builder.appComponent.appManager()),
                InstanceFactory.create(builder.appComponent.imageLoader())));
  }

  public static ShowDetailsActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShowDetailsActivity activity) {
    // Every inject on this component gets the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  static final class Builder implements ShowDetailsActivityComponent.Builder {
    private ShowDetailsContract.ShowDetailsView view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setShowDetailsView(ShowDetailsContract.ShowDetailsView view) {
      // A null view is rejected with NullPointerException, so build's check only catches a view
      // that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShowDetailsActivityComponent build() {
      // AppComponent is checked first, so if both values are missing the message names it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShowDetailsContract.ShowDetailsView.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowDetailsComponent(this);
    }
  }
}
