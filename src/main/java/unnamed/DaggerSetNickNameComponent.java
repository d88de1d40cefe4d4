/*
 * Wires a SetNickNamePresenter into a SetNickNameActivity from a SetNickNameView and AppComponent
 * services. build confirms that both were set. The constructor chains a cached model provider into
 * a cached presenter provider. inject asks for the presenter, which is created on the first call
 * and reused after that.
 */
package unnamed;

import com.alletor.mvp.model.SetNickNameModel;
import com.alletor.mvp.presenter.SetNickNamePresenter;
import com.alletor.mvp.ui.activity.me.SetNickNameActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a SetNickNameActivity its presenter, built from the AppComponent and the view set on the
 * Builder. The model and the presenter are memoized per component instance.
 */
public final class DaggerSetNickNameComponent implements SetNickNameActivityComponent {
    private final Provider<SetNickNamePresenter> presenterProvider;

    private DaggerSetNickNameComponent(Builder builder) {
        // The AppComponent is captured as a final local, so the lambda and the method references
        // do not hold the builder.
        final AppComponent appComponent = builder.appComponent;
        Provider<SetNickNameModel> modelFactory = () -> {
            SetNickNameModel model = new SetNickNameModel(appComponent.apiService());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        };
        // The lambda alone would build a new model on every call. DoubleCheck reduces that to one
        // model per component.
        Provider<SetNickNameModel> modelProvider = DoubleCheck.provider(modelFactory);
        // The arguments are positional. Here appManager comes before imageLoader, the reverse of
        // PersonInfo, and the list must stay in the order that SetNickNamePresenterFactory.create
        // declares.
        this.presenterProvider = DoubleCheck.provider(SetNickNamePresenterFactory.create(modelProvider::get,
                InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::appManager, appComponent::imageLoader));
    }

    public static SetNickNameActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SetNickNameActivity setNickNameActivity) {
        BaseActivity_MembersInjector.injectMPresenter(setNickNameActivity, presenterProvider.get());
    }

    static final class Builder implements SetNickNameActivityComponent.Builder {
        private AppComponent appComponent;
        private SetNickNameContract.SetNickNameView view;

        @Override
        public Builder setSetNickNameView(SetNickNameContract.SetNickNameView setNickNameView) {
            // A null view is refused at once with NullPointerException.
            this.view = Preconditions.checkNotNull(setNickNameView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SetNickNameActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException when a value was never set.
            // AppComponent is checked before the view.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, SetNickNameContract.SetNickNameView.class);
            return new DaggerSetNickNameComponent(this);
        }
    }
}
