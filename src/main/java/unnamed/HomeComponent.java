/*
 * Injects HomeFragment with a HomePresenter through a chain of memoized providers. A concrete
 * HomeModel is built once and passed through the HomePresenterModule's provideModel. The module
 * also supplies the view. The presenter lambda reads both providers and then fills four fields
 * from the AppComponent. The Builder requires both the AppComponent and the module before
 * construction.
 */
package unnamed;

import com.alletor.mvp.model.HomeModel;
import com.alletor.mvp.presenter.HomePresenter;
import com.alletor.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires HomePresenter into HomeFragment. The model and the presenter are memoized,
 * so each exists once per component instance.
 */
public final class HomeComponent implements HomeFragmentComponent {
    /**
     * What the module returns for the model, memoized so the presenter and any later reads share
     * it.
     */
    private Provider<HomeContract.Model> modelProvider;
    private Provider<HomeContract.View> viewProvider;
    private Provider<HomePresenter> presenterProvider;

    private HomeComponent(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Builds the concrete model once. The module's provideModel receives this provider and
        // decides what HomeContract.Model becomes.
        Provider<HomeModel> homeModel = DoubleCheck.provider(new Provider<HomeModel>() {
            @Override
            public HomeModel get() {
                HomeModel model = new HomeModel(appComponent.apiService());
                model.gson = appComponent.gson();
                model.application = appComponent.application();
                return model;
            }
        });
        // Assigned before presenterProvider, which the presenter lambda reads. All three are only
        // called later, at inject.
        this.modelProvider = DoubleCheck.provider(HomePresenterModule_ProvideModelFactory.create(builder.homePresenterModule, homeModel));
        // The view comes solely from the module, memoized so it is asked for only once.
        this.viewProvider = DoubleCheck.provider(HomePresenterModule_ProvideViewFactory.create(builder.homePresenterModule));
        // On first get, pulls the model and view from the providers above, then sets the
        // AppComponent fields after construction. The constructor cannot see those fields.
        this.presenterProvider = DoubleCheck.provider(new Provider<HomePresenter>() {
            @Override
            public HomePresenter get() {
                HomePresenter presenter = new HomePresenter(modelProvider.get(), viewProvider.get());
                presenter.errorHandler = appComponent.rxErrorHandler();
                presenter.appManager = appComponent.appManager();
                presenter.imageLoader = appComponent.imageLoader();
                presenter.application = appComponent.application();
                return presenter;
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // Uses the fragment injector, not the activity one, to set mPresenter. Repeated calls hand
        // over the same presenter.
        FragmentMembersInjector.injectMembers(homeFragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomePresenterModule homePresenterModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
            this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
            return this;
        }

        public HomeFragmentComponent build() {
            // Each missing dependency gives an IllegalStateException naming its type. The
            // AppComponent is checked first, so with both unset only it is reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (homePresenterModule == null) {
                throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
            }
            return new HomeComponent(this);
        }
    }
}
