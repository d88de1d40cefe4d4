/*
 * Gives FeedBackActivity a presenter that this class assembles by hand. One lambda builds the
 * model, passes it and the Builder's view to the FeedBackPresenter constructor, then fills in four
 * fields from the AppComponent. DoubleCheck wraps the lambda, so the model and presenter exist
 * once per component. The Builder's required values are checked in build before construction.
 */
package unnamed;

import com.alletor.mvp.model.FeedBackModel;
import com.alletor.mvp.presenter.FeedBackPresenter;
import com.alletor.mvp.ui.activity.me.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives a FeedBackActivity its presenter, built from the AppComponent and the view set on the
 * Builder. The presenter, with its model, is memoized per component instance.
 */
public final class FeedBackComponent implements FeedBackActivityComponent {
    /**
     * Final and memoized, so every inject reuses the presenter made on the first call.
     */
    private final Provider<FeedBackPresenter> presenterProvider;

    private FeedBackComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        final FeedBackContract.FeedBackView view = builder.view;
        // The model is created inside the presenter lambda rather than in its own provider. One
        // presenter therefore always has exactly one model.
        Provider<FeedBackPresenter> presenterFactory = () -> {
            FeedBackModel model = new FeedBackModel(appComponent.apiService());
            model.gson = appComponent.gson();
            model.application = appComponent.application();
            FeedBackPresenter presenter = new FeedBackPresenter(model, view);
            presenter.errorHandler = appComponent.rxErrorHandler();
            presenter.application = appComponent.application();
            presenter.imageLoader = appComponent.imageLoader();
            presenter.appManager = appComponent.appManager();
            return presenter;
        };
        // Without this DoubleCheck, each inject would build a new model and presenter.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static FeedBackActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FeedBackActivity feedBackActivity) {
        // The first call runs the whole lambda. Later calls just return the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(feedBackActivity, presenterProvider.get());
    }

    static final class Builder implements FeedBackActivityComponent.Builder {
        private AppComponent appComponent;
        private FeedBackContract.FeedBackView view;

        /**
         * A null view throws NullPointerException at once.
         */
        @Override
        public Builder setFeedBackView(FeedBackContract.FeedBackView feedBackView) {
            this.view = Preconditions.checkNotNull(feedBackView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FeedBackActivityComponent build() {
            // Throws IllegalStateException naming AppComponent or FeedBackView if either setter
            // was never called, checked in that order.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, FeedBackContract.FeedBackView.class);
            return new FeedBackComponent(this);
        }
    }
}
