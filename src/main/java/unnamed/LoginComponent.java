/*
 * Builds a LoginActivity's presenter by hand on every inject call. The Builder collects the
 * AppComponent and the presenter module. inject then creates a fresh LoginModel and fills its gson
 * and application fields from the AppComponent. The module turns that model into the presenter's
 * model and supplies the view, and the result is set through BaseActivity_MembersInjector. The
 * model is built anew on each call, so injecting twice yields two separate models.
 */
package unnamed;

import com.alletor.mvp.model.LoginModel;
import com.alletor.mvp.ui.activity.login.LoginActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Gives a LoginActivity its presenter, built from the AppComponent and the LoginPresenterModule
 * that come through the Builder.
 */
public final class LoginComponent implements LoginActivityComponent {
    private final AppComponent appComponent;
    private final LoginPresenterModule module;

    private LoginComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model's fields are set before it is wrapped, because InstanceFactory hands out this one
     * object as it is.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        LoginModel model = new LoginModel(appComponent.apiService());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(loginActivity, LoginPresenterFactory.newInstance(
                LoginPresenterModule_ProvideModelFactory.create(module, InstanceFactory.create(model)),
                LoginPresenterModule_ProvideViewFactory.create(module), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LoginPresenterModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginPresenterModule(LoginPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The setters reject null, but build() checks nothing, so both setters must run first.
         */
        public LoginComponent build() {
            return new LoginComponent(this);
        }
    }
}
