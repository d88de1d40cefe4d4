/*
 * Wires a PersonInfoPresenter into a PersonInfoActivity, using a PersonInfoView and AppComponent
 * services given to the Builder. build verifies that both were set. The constructor chains a
 * cached model provider into a cached presenter provider. inject fetches the presenter, which is
 * created on first use.
 */
package unnamed;

import com.alletor.mvp.model.PersonInfoModel;
import com.alletor.mvp.presenter.PersonInfoPresenter;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a PersonInfoActivity its presenter, built from the AppComponent and the view set on the
 * Builder. The model and the presenter are memoized per component instance.
 */
public final class DaggerPersonInfoComponent implements PersonInfoActivityComponent {
    private final Provider<PersonInfoPresenter> presenterProvider;

    private DaggerPersonInfoComponent(Builder builder) {
        // The AppComponent is held in a final local, so the lambda and the method references
        // capture it rather than the builder.
        final AppComponent appComponent = builder.appComponent;
        Provider<PersonInfoModel> modelFactory = () -> {
            PersonInfoModel model = new PersonInfoModel(appComponent.apiService());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        };
        Provider<PersonInfoModel> modelProvider = DoubleCheck.provider(modelFactory);
        // modelProvider::get still goes through the DoubleCheck cache, so every call yields the
        // same model. The view is fixed now. The app services are method references that read
        // AppComponent only when the factory asks for them, not at construction.
        this.presenterProvider = DoubleCheck.provider(PersonInfoPresenterFactory.create(modelProvider::get,
                InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static PersonInfoActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PersonInfoActivity personInfoActivity) {
        BaseActivity_MembersInjector.injectMPresenter(personInfoActivity, presenterProvider.get());
    }

    static final class Builder implements PersonInfoActivityComponent.Builder {
        private AppComponent appComponent;
        private PersonInfoContract.PersonInfoView view;

        @Override
        public Builder setPersonInfoView(PersonInfoContract.PersonInfoView personInfoView) {
            // A null view is rejected at once with NullPointerException.
            this.view = Preconditions.checkNotNull(personInfoView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PersonInfoActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a value
            // was never set. AppComponent is checked before the view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, PersonInfoContract.PersonInfoView.class);
            return new DaggerPersonInfoComponent(this);
        }
    }
}
