/*
 * Wires a MyBankCardPresenter into MyBankCardActivity from a BankMessageView and AppComponent
 * services. The constructor builds a cached model provider. It then passes that provider to
 * MyBankCardPresenterFactory, together with fixed-value providers for the view and the app
 * services, and caches the result again. Nothing is created until the first inject.
 */
package unnamed;

import com.alletor.mvp.model.MyBankCardModel;
import com.alletor.mvp.presenter.MyBankCardPresenter;
import com.alletor.mvp.ui.activity.me.MyBankCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MyBankCardActivity to one MyBankCardPresenter per component, built from the AppComponent and the view given to the
 * Builder.
 */
public final class DaggerMyBankCardComponent implements MyBankCardActivityComponent {
  private Provider<MyBankCardPresenter> presenterProvider;

  private DaggerMyBankCardComponent(final Builder builder) {
    // One model per component, handed to the presenter.
    Provider<MyBankCardModel> modelProvider =
        DoubleCheck.provider(
            new Factory<MyBankCardModel>() {
              @Override
              public MyBankCardModel get() {
                // builder.appComponent is read only when the model is first requested, so this
                // anonymous factory keeps the builder reachable for the life of the component.
                MyBankCardModel model = new MyBankCardModel(builder.appComponent.apiService());
                model.gson = builder.appComponent.gson();
                model.application = builder.appComponent.application();
                return model;
              }
            });
    // Unlike the model, the AppComponent getters in this call run now, at construction. Each
    // result is fixed inside an InstanceFactory for the life of the component, while the view is
    // wrapped the same way.
    this.presenterProvider =
        DoubleCheck.provider(
            MyBankCardPresenterFactory.create(
                (Provider) modelProvider,
                InstanceFactory.create(builder.view),
                InstanceFactory.create(builder.appComponent.rxErrorHandler()),
                InstanceFactory.create(builder.appComponent.application()),
                InstanceFactory.create(builder.appComponent.imageLoader()),
                InstanceFactory.create(builder.appComponent.appManager())));
  }

  public static MyBankCardActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyBankCardActivity activity) {
    // Repeated inject calls on this component receive the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  static final class Builder implements MyBankCardActivityComponent.Builder {
    private BankMessageContract.BankMessageView view;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setBankMessageView(BankMessageContract.BankMessageView view) {
      // A null view is rejected with NullPointerException, so the check in build only catches a
      // view that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyBankCardActivityComponent build() {
      // AppComponent is checked first, so if both values are missing the exception names it.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BankMessageContract.BankMessageView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBankCardComponent(this);
    }
  }
}
