/*
 * Injects ForgetPasswordActivity with a presenter built from scratch on every inject call. The
 * Builder only stores an AppComponent and a ForgetPasswordPresenterModule. Nothing is memoized, so
 * two inject calls produce two separate models and presenters. The presenter's model and view come
 * from the module through ForgetPasswordPresenterModule_ProvideModelFactory and
 * ForgetPasswordPresenterModule_ProvideViewFactory.
 */
package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;
import com.alletor.mvp.presenter.ForgetPasswordPresenter;
import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;

import dagger.internal.Preconditions;

/**
 * Gives a ForgetPasswordActivity its presenter, built from the AppComponent and the
 * ForgetPasswordPresenterModule that come through the Builder.
 */
public final class ForgetPasswordComponent implements ForgetPasswordActivityComponent {
    /**
     * Kept as a field so each inject can query it again.
     */
    private final AppComponent appComponent;
    private final ForgetPasswordPresenterModule module;

    private ForgetPasswordComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
        // A new model per inject, built on the AppComponent's apiService. gson and application are
        // set as fields after the constructor.
        ForgetPasswordModel model = new ForgetPasswordModel(appComponent.apiService());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // The concrete model goes through the module's provideModel, and the module also supplies
        // the view. The presenter gets what the module returns.
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(
                ForgetPasswordPresenterModule_ProvideModelFactory.provideModel(module, model),
                ForgetPasswordPresenterModule_ProvideViewFactory.provideView(module));
        // These fields are filled in after construction, so the presenter constructor cannot use
        // them.
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        presenter.application = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(forgetPasswordActivity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ForgetPasswordPresenterModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder forgetPasswordPresenterModule(ForgetPasswordPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Nothing is checked here, so both Builder setters must be called before build.
         */
        public ForgetPasswordComponent build() {
            return new ForgetPasswordComponent(this);
        }
    }
}
