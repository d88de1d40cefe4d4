/*
 * Supplies a ChargingPileWebViewActivity with a presenter built from AppComponent services and an
 * OrderContract.OrderView. build needs both the AppComponent and the view before it succeeds.
 * inject then asks the cached provider, which creates the model and the presenter together on its
 * first call and reuses them afterwards. The presenter takes its error handler, image loader, app
 * manager and application from AppComponent, and the model takes its API service, gson and
 * application from it.
 */
package unnamed;

import com.alletor.mvp.model.ChargingPileWebViewModel;
import com.alletor.mvp.presenter.ChargingPileWebViewPresenter;
import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires ChargingPileWebViewPresenter into ChargingPileWebViewActivity. The view is
 * passed straight to the builder. The presenter, and with it the model, is memoized.
 */
public final class DaggerChargingPileWebViewComponent implements ChargingPileWebViewActivityComponent {
    private Provider<ChargingPileWebViewPresenter> presenterProvider;

    /**
     * The anonymous provider keeps a reference to the builder itself. appComponent is copied into
     * a final local at construction, but the view is read from the builder later.
     */
    private DaggerChargingPileWebViewComponent(final ChargingPileWebViewComponentBuilder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.presenterProvider = DoubleCheck.provider(new Provider<ChargingPileWebViewPresenter>() {
            @Override
            public ChargingPileWebViewPresenter get() {
                ChargingPileWebViewModel model = new ChargingPileWebViewModel(appComponent.apiService());
                model.gson = appComponent.gson();
                model.application = appComponent.application();
                // builder.view is read here, when the presenter is first created, not when build
                // runs. A setOrderView call on the same builder after build but before the first
                // inject would change which view the presenter gets.
                ChargingPileWebViewPresenter presenter = new ChargingPileWebViewPresenter(model, builder.view);
                presenter.errorHandler = appComponent.rxErrorHandler();
                presenter.imageLoader = appComponent.imageLoader();
                presenter.appManager = appComponent.appManager();
                presenter.application = appComponent.application();
                return presenter;
            }
        });
    }

    public static ChargingPileWebViewActivityComponent.Builder builder() {
        return new ChargingPileWebViewComponentBuilder();
    }

    @Override
    public void inject(ChargingPileWebViewActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    static final class ChargingPileWebViewComponentBuilder implements ChargingPileWebViewActivityComponent.Builder {
        private AppComponent appComponent;
        private OrderContract.OrderView view;

        private ChargingPileWebViewComponentBuilder() {
        }

        @Override
        public ChargingPileWebViewComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChargingPileWebViewComponentBuilder setOrderView(OrderContract.OrderView view) {
            // A null view is refused with NullPointerException. build's own checks only cover a
            // setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ChargingPileWebViewActivityComponent build() {
            // The checks run in this order, so if both values are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(OrderContract.OrderView.class.getCanonicalName() + " must be set");
            }
            return new DaggerChargingPileWebViewComponent(this);
        }
    }
}
