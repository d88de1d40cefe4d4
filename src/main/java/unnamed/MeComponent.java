/*
 * Wires a presenter into MeFragment through providers built once in the constructor. The model
 * provider creates a MeModel from the AppComponent's ApiService, gson and application. The module
 * adapts that model for the presenter and supplies the view, and the AppComponent supplies the
 * remaining dependencies. Both providers are wrapped in DoubleCheck, so nothing is built until the
 * first inject, and every later inject on the same component receives that same presenter.
 */
package unnamed;

import com.alletor.mvp.model.MeModel;
import com.alletor.mvp.presenter.MePresenter;
import com.alletor.mvp.ui.fragment.MeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires MePresenter into MeFragment. The model contract and the view come from the
 * MePresenterModule; the model and the presenter are memoized per component instance.
 */
public final class MeComponent implements MeFragmentComponent {
    private final Provider<MePresenter> presenterProvider;

    private MeComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The lambda captures the local appComponent rather than the builder, and it runs only on
        // the first get().
        Provider<MeModel> modelFactory = () -> {
            MeModel model = new MeModel(appComponent.apiService());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        };
        Provider<MeModel> modelProvider = DoubleCheck.provider(modelFactory);
        this.presenterProvider = DoubleCheck.provider(MePresenterFactory.create(
                MePresenterModule_ProvideModelFactory.create(builder.module, modelProvider),
                MePresenterModule_ProvideViewFactory.create(builder.module),
                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MeFragment meFragment) {
        FragmentMembersInjector.injectMembers(meFragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MePresenterModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mePresenterModule(MePresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws an exception naming the missing type if either setter was skipped.
         */
        public MeFragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, MePresenterModule.class);
            return new MeComponent(this);
        }
    }
}
