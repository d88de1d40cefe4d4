/*
 * Turns AppComponent services and a ChangePayPasswordView into a ChangePayPasswordPresenter for
 * the activity. The caller sets both values on the Builder, calls build, then calls inject. build
 * throws IllegalStateException if either value is missing. The constructor only sets up a factory,
 * so no model or presenter exists until the first inject, and every later inject on the same
 * component receives that same presenter.
 */
package unnamed;

import com.alletor.mvp.model.ChangePayPasswordModel;
import com.alletor.mvp.presenter.ChangePayPasswordPresenter;
import com.alletor.mvp.ui.activity.asset.ChangePayPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a ChangePayPasswordActivity its presenter, built from an AppComponent and a view that both
 * come through the Builder. The presenter (and its model) is created once per component.
 */
public final class DaggerChangePayPasswordComponent implements ChangePayPasswordComponent {
  private final Provider<ChangePayPasswordPresenter> presenterProvider;

  private DaggerChangePayPasswordComponent(Builder builder) {
    // Both values are copied into final locals, so the lambda captures the values and not the
    // builder; later setter calls on the builder cannot reach this component.
    final AppComponent appComponent = builder.appComponent;
    final VerifyCodeContract.ChangePayPasswordView view = builder.view;
    Provider<ChangePayPasswordPresenter> presenterFactory = () -> {
      ChangePayPasswordModel model = new ChangePayPasswordModel(appComponent.apiService());
      model.gson = appComponent.gson();
      model.application = appComponent.application();
      // The model is built inside the presenter factory and never cached on its own; it lives only
      // as long as the cached presenter does.
      ChangePayPasswordPresenter presenter = new ChangePayPasswordPresenter(model, view);
      presenter.errorHandler = appComponent.rxErrorHandler();
      presenter.application = appComponent.application();
      presenter.imageLoader = appComponent.imageLoader();
      presenter.appManager = appComponent.appManager();
      return presenter;
    };
    // DoubleCheck runs the lambda on the first get and returns the stored presenter on every later
    // get, even across threads.
    this.presenterProvider = DoubleCheck.provider(presenterFactory);
  }

  public static ChangePayPasswordComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChangePayPasswordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  static final class Builder implements ChangePayPasswordComponent.Builder {
    private AppComponent appComponent;
    private VerifyCodeContract.ChangePayPasswordView view;

    private Builder() {
    }

    @Override
    public Builder setChangePayPasswordView(VerifyCodeContract.ChangePayPasswordView view) {
      // A null view fails here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangePayPasswordComponent build() {
      // AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VerifyCodeContract.ChangePayPasswordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePayPasswordComponent(this);
    }
  }
}
