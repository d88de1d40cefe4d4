/*
 * Injects MyWalletActivity with a presenter built from one memoized model and the view given to
 * the builder. The constructor only sets up providers. The first inject triggers creating the
 * MyWalletModel, filling its gson and application fields, and creating the presenter with the
 * AppComponent's error handler, application, image loader and app manager. Later injects on the
 * same component reuse that presenter, which stays tied to the view passed at build time.
 */
package unnamed;

import com.alletor.mvp.model.MyWalletModel;
import com.alletor.mvp.presenter.MyWalletPresenter;
import com.alletor.mvp.ui.activity.bill.MyWalletActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a MyWalletActivity its presenter, built from the AppComponent and the view set on the
 * Builder. The model and the presenter are memoized per component instance.
 */
public final class MyWalletComponent implements MyWalletActivityComponent {
    private final Provider<MyWalletPresenter> presenterProvider;

    private MyWalletComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        Provider<MyWalletModel> modelFactory = () -> {
            MyWalletModel model = new MyWalletModel(appComponent.apiService());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            return model;
        };
        Provider<MyWalletModel> modelProvider = DoubleCheck.provider(modelFactory);
        // modelProvider::get is a new provider that delegates to the memoized one, so the model is
        // still built only once.
        this.presenterProvider = DoubleCheck.provider(MyWalletPresenterFactory.create(modelProvider::get,
                InstanceFactory.create(builder.view), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    /**
     * Returns the interface type, so callers see only the setters the interface declares.
     */
    public static MyWalletActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyWalletActivity myWalletActivity) {
        BaseActivity_MembersInjector.injectMPresenter(myWalletActivity, presenterProvider.get());
    }

    static final class Builder implements MyWalletActivityComponent.Builder {
        private AppComponent appComponent;
        private MyWalletContract.MyWalletView view;

        @Override
        public Builder setMyWalletView(MyWalletContract.MyWalletView myWalletView) {
            this.view = Preconditions.checkNotNull(myWalletView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyWalletActivityComponent build() {
            // Both the AppComponent and the view must be set, or build() throws before any
            // provider exists.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, MyWalletContract.MyWalletView.class);
            return new MyWalletComponent(this);
        }
    }
}
