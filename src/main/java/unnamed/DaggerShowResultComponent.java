/*
 * Wires a ShowResultPresenter into a ShowResultActivity from a ShowResultView and AppComponent
 * services. A cached model provider and fixed-value providers for the view and the app services go
 * to ShowResultPresenterFactory. Its provider is cached as well, so the model and the presenter
 * are created on the first inject and shared by every later one.
 */
package unnamed;

import com.alletor.mvp.model.ShowResultModel;
import com.alletor.mvp.presenter.ShowResultPresenter;
import com.alletor.mvp.ui.activity.asset.withdrawal.ShowResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShowResultActivity to one ShowResultPresenter per component, built from the AppComponent and the view given to the
 * Builder.
 */
public final class DaggerShowResultComponent implements ShowResultActivityComponent {
  private Provider<ShowResultPresenter> presenterProvider;

  private DaggerShowResultComponent(final Builder builder) {
    // One model per component, handed to the presenter.
    Provider<ShowResultModel> modelProvider =
        DoubleCheck.provider(
            new Factory<ShowResultModel>() {
              @Override
              public ShowResultModel get() {
                // builder.appComponent is read lazily, on the first model request, so the
                // anonymous factory holds on to the builder.
                ShowResultModel model = new ShowResultModel(builder.appComponent.apiService());
                model.gson = builder.appComponent.gson();
                model.application = builder.appComponent.application();
                return model;
              }
            });
    // The getters for the error handler, application, app manager and image loader are called
    // right here at construction. Their results stay fixed in InstanceFactory wrappers. The
    // positional order puts appManager before imageLoader, as ShowResultPresenterFactory.create
    // expects.
    this.presenterProvider =
        DoubleCheck.provider(
            ShowResultPresenterFactory.create(
                (Provider) modelProvider,
                InstanceFactory.create(builder.view),
                InstanceFactory.create(builder.appComponent.rxErrorHandler()),
                InstanceFactory.create(builder.appComponent.application()),
                InstanceFactory.create(builder.appComponent.appManager()),
                InstanceFactory.create(builder.appComponent.imageLoader())));
  }

  public static ShowResultActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShowResultActivity activity) {
    // Repeated inject calls on this component all receive one presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  static final class Builder implements ShowResultActivityComponent.Builder {
    private ShowResultContract.ShowResultView view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setShowResultView(ShowResultContract.ShowResultView view) {
      // A null view fails immediately with NullPointerException, so the check in build only covers
      // a setter left uncalled.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShowResultActivityComponent build() {
      // The order of these checks decides the message: with both values missing, AppComponent is
      // reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShowResultContract.ShowResultView.class.getCanonicalName() + " must be set");
      }
      return new DaggerShowResultComponent(this);
    }
  }
}
