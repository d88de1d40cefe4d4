/*
 * Builds a GuidePresenter for a GuideActivity from AppComponent services and the GuideView that
 * the component holds. Nothing is cached. Every inject call creates a new model and a new
 * presenter and passes that presenter to the activity.
 */
package unnamed;

import com.alletor.mvp.model.GuideModel;
import com.alletor.mvp.presenter.GuidePresenter;
import com.alletor.mvp.ui.activity.wizard.GuideActivity;

import dagger.internal.Preconditions;

/**
 * Gives a GuideActivity its presenter, built from the AppComponent and the Guide view that come
 * through the Builder.
 */
public final class DaggerGuideActivityComponent implements GuideActivityComponent {
    private final AppComponent appComponent;
    private final GuideContract.GuideView guideView;

    /**
     * The builder's values are copied into final fields, so setters called on the builder after
     * build do not affect this component.
     */
    private DaggerGuideActivityComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.guideView = builder.guideView;
    }

    public static GuideActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        // The model receives its API service through the constructor, and gson and application as
        // fields, before it is passed to the presenter.
        GuideModel model = new GuideModel(appComponent.apiService());
        model.gson = appComponent.gson();
        model.application = appComponent.application();
        GuidePresenter presenter = new GuidePresenter(model, guideView);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.appManager = appComponent.appManager();
        presenter.application = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(guideActivity, presenter);
    }

    private static final class Builder implements GuideActivityComponent.Builder {
        private AppComponent appComponent;
        private GuideContract.GuideView guideView;

        @Override
        public Builder setGuideView(GuideContract.GuideView guideView) {
            // A null view is rejected at once with NullPointerException.
            this.guideView = Preconditions.checkNotNull(guideView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GuideActivityComponent build() {
            // build checks nothing itself. The setters only reject null arguments.
            return new DaggerGuideActivityComponent(this);
        }
    }
}
