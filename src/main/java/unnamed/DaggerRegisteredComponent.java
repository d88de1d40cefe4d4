/*
 * Builds a RegisteredActivity's presenter from AppComponent services and a
 * RegisteredPresenterModule on every inject call. The model is made fresh on each call and routed
 * through the module's model factory. The view comes from the module's view factory.
 */
package unnamed;

import com.alletor.mvp.model.RegisteredModel;
import com.alletor.mvp.ui.activity.login.RegisteredActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Gives a RegisteredActivity its presenter, built from the AppComponent and the
 * RegisteredPresenterModule that come through the Builder.
 */
public final class DaggerRegisteredComponent implements RegisteredActivityComponent {
    private final AppComponent appComponent;
    private final RegisteredPresenterModule module;

    /**
     * Both values are copied straight from the builder. build checks neither of them, and the
     * setters only reject null.
     */
    private DaggerRegisteredComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RegisteredActivity registeredActivity) {
        // Nothing is cached here, so two inject calls produce two separate models and presenters.
        RegisteredModel model = new RegisteredModel(appComponent.apiService());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // newInstance receives providers, not values: the model wrapped in InstanceFactory and
        // passed through the module's model factory, the module's view factory, and method
        // references that call AppComponent on demand.
        BaseActivity_MembersInjector.injectMPresenter(registeredActivity, RegisteredPresenterFactory.newInstance(
                RegisteredPresenterModule_ProvideModelFactory.create(module, InstanceFactory.create(model)),
                RegisteredPresenterModule_ProvideViewFactory.create(module), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RegisteredPresenterModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null module is rejected with NullPointerException.
         */
        public Builder module(RegisteredPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerRegisteredComponent build() {
            return new DaggerRegisteredComponent(this);
        }
    }
}
