/*
 * Builds a MainActivity's presenter anew on every inject call, from the AppComponent and module
 * stored by the Builder. A new MainModel gets its ApiService through the constructor and its gson
 * and application through public fields. The module then turns it into the presenter's model and
 * also supplies the view. The AppComponent's error handler, application, image loader and app
 * manager are passed as method-reference providers.
 */
package unnamed;

import com.alletor.mvp.model.MainModel;
import com.alletor.mvp.ui.activity.MainActivity;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Gives a MainActivity its presenter, built from the AppComponent and the MainPresenterModule that
 * come through the Builder.
 */
public final class MainComponent implements MainActivityComponent {
    private final AppComponent appComponent;
    private final MainPresenterModule module;

    private MainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity mainActivity) {
        MainModel model = new MainModel(appComponent.apiService());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        // Each inject builds a new MainModel and calls newInstance again, so no model is shared
        // between injected activities.
        BaseActivity_MembersInjector.injectMPresenter(mainActivity, MainPresenterFactory.newInstance(
                MainPresenterModule_ProvideModelFactory.create(module, InstanceFactory.create(model)),
                MainPresenterModule_ProvideViewFactory.create(module), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MainPresenterModule module;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(MainPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * There is no requirement check here: a field whose setter was never called stays null
         * inside the component.
         */
        public MainComponent build() {
            return new MainComponent(this);
        }
    }
}
