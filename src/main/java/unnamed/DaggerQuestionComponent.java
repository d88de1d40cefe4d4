/*
 * Wires a QuestionPresenter into a QuestionActivity from a QuestionView and AppComponent services.
 * The Builder accepts its two values through either of two setter pairs, and build checks that
 * both are present. The constructor chains a cached model provider into a cached presenter
 * provider, and inject reads that provider, so the presenter is built on the first call and reused
 * after.
 */
package unnamed;

import com.alletor.mvp.model.QuestionModel;
import com.alletor.mvp.presenter.QuestionPresenter;
import com.alletor.mvp.ui.activity.asset.QuestionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a QuestionActivity its presenter, built from an AppComponent and a view that both come through
 * the Builder. Model and presenter are created once per component, on the first inject.
 */
public final class DaggerQuestionComponent implements QuestionActivityComponent {
  private final Provider<QuestionPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  private DaggerQuestionComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The provider is typed as the contract's model interface. The lambda returns the concrete
    // QuestionModel after setting gson and application on it.
    Provider<QuestionContract.QuestionModel> modelFactory = () -> {
      QuestionModel model = new QuestionModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      return model;
    };
    // The model provider is wrapped in DoubleCheck before it reaches the factory, so the factory
    // sees one model. The view is fixed now, and the app services are method references that call
    // AppComponent only when the factory asks.
    this.presenterProvider = DoubleCheck.provider(QuestionPresenterFactory.create(DoubleCheck.provider(modelFactory),
        InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * Returns the concrete Builder, so callers can use the shorter appComponent and view setters.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void inject(QuestionActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements QuestionActivityComponent.Builder {
    private AppComponent appComponent;
    private QuestionContract.QuestionView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(QuestionContract.QuestionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The interface setters delegate to the short ones, so both routes share one null check.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public Builder setQuestionView(QuestionContract.QuestionView view) {
      return view(view);
    }

    @Override
    public DaggerQuestionComponent build() {
      // Both setter families store into the same fields, so either one satisfies this check.
      // AppComponent is tested first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(QuestionContract.QuestionView.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }
  }
}
