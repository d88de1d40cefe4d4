/*
 * Wires an OpenDoorPresenter into an OpenDoorFragment. The model and view come through an
 * OpenDoorPresenterModule, and the remaining services come from AppComponent. The builder needs
 * both the AppComponent and the module, and build throws IllegalStateException naming whichever is
 * missing first. The module's model and view factories are cached, and so is the presenter built
 * from them, so inject gives every fragment the same presenter while the component lives.
 */
package unnamed;

import com.alletor.mvp.model.OpenDoorModel;
import com.alletor.mvp.presenter.OpenDoorPresenter;
import com.alletor.mvp.ui.fragment.OpenDoorFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires OpenDoorPresenter into OpenDoorFragment. The model and the presenter are
 * memoized, so each exists once per component instance.
 */
public final class DaggerOpenDoorComponent implements OpenDoorFragmentComponent {
    private Provider<OpenDoorPresenter> presenterProvider;

    private DaggerOpenDoorComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The raw model is built lazily and cached. It reaches the presenter only through the
        // module's provide-model factory, which receives this provider.
        Provider<OpenDoorModel> model = DoubleCheck.provider(new Provider<OpenDoorModel>() {
            @Override
            public OpenDoorModel get() {
                OpenDoorModel openDoorModel = new OpenDoorModel(appComponent.apiService());
                openDoorModel.gson = appComponent.gson();
                openDoorModel.application = appComponent.application();
                return openDoorModel;
            }
        });
        // The app services are method references that call the AppComponent getter each time they
        // are asked, with no caching of their own. Caching happens only at the module factories
        // and the outer DoubleCheck.
        this.presenterProvider = DoubleCheck.provider(OpenDoorPresenterFactory.create(
                DoubleCheck.provider(OpenDoorPresenterModule_ProvideModelFactory.create(builder.presenterModule, model)),
                DoubleCheck.provider(OpenDoorPresenterModule_ProvideViewFactory.create(builder.presenterModule)),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    /**
     * Returns the concrete Builder, which has its own setter names and implements no builder
     * interface.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OpenDoorFragment openDoorFragment) {
        // The fragment goes through FragmentMembersInjector, not through the BaseActivity injector
        // that the activity components in this document use.
        FragmentMembersInjector.injectMembers(openDoorFragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private OpenDoorPresenterModule presenterModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder presenterModule(OpenDoorPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public OpenDoorFragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (presenterModule == null) {
                throw new IllegalStateException(OpenDoorPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerOpenDoorComponent(this);
        }
    }
}
