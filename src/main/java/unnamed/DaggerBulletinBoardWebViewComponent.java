/*
 * Wires the bulletin-board web view screen to its presenter. A Builder collects an AppComponent
 * and a BulletinBoardView, build checks that both are present, and the private constructor turns
 * them into a graph of providers. Six small adapters fetch shared objects from the AppComponent on
 * each get, while the model and presenter providers are wrapped in DoubleCheck so each is made
 * once per component. inject then fetches the presenter and hands it to the activity through
 * BaseActivity_MembersInjector; nothing is created until that first inject.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BulletinBoardWebViewModel;
import com.alletor.mvp.presenter.BulletinBoardWebViewPresenter;
import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBulletinBoardWebViewComponent implements BulletinBoardWebViewComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * Memoized by DoubleCheck: the first get builds the model from the api service, Gson and
	 * Application providers, and every later get returns that same model.
	 */
	private Provider<BulletinBoardWebViewModel> modelProvider;
	/**
	 * Returns the exact view object given to the Builder. It is captured when initialize runs, so
	 * setting another view on the Builder afterwards does not reach this component.
	 */
	private Provider<BulletinBoardContract.BulletinBoardView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * Memoized like modelProvider, so repeated inject calls on one component hand out a single
	 * shared presenter.
	 */
	private Provider<BulletinBoardWebViewPresenter> presenterProvider;

	private DaggerBulletinBoardWebViewComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * The only way to obtain a Builder, since its constructor is private; each call returns a new,
	 * empty one.
	 */
	public static BulletinBoardWebViewComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: each provider field must be assigned before it is passed to a factory,
	 * because the call reads the field's current value. Moving the presenter line above the
	 * modelProvider line would give the factory null.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(BulletinBoardWebViewModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.presenterProvider = DoubleCheck.provider(BulletinBoardWebViewPresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(BulletinBoardWebViewActivity activity) {
		injectActivity(activity);
	}

	private BulletinBoardWebViewActivity injectActivity(BulletinBoardWebViewActivity instance) {
		// The presenter and, through its factory, the model are created on the first call here,
		// not during build.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements BulletinBoardWebViewComponent.Builder {
		private AppComponent appComponent;
		private BulletinBoardContract.BulletinBoardView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(BulletinBoardContract.BulletinBoardView viewModule) {
			// Preconditions.checkNotNull throws NullPointerException on a null view right away, so
			// the test in build only catches a view that was never set.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public BulletinBoardWebViewComponent build() {
			// Checked here so a missing AppComponent fails with a clear message instead of a
			// NullPointerException at the first provider get. For example, if only the view was
			// set, this throws and names AppComponent.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						BulletinBoardContract.BulletinBoardView.class.getCanonicalName() + " must be set");
			}
			return new DaggerBulletinBoardWebViewComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			// Interface setter; it goes through bindAppComponent, so a null argument throws here
			// instead of being stored.
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setBulletinBoardView(BulletinBoardContract.BulletinBoardView view) {
			return bindViewModule(view);
		}
	}

	/**
	 * Adapts one AppComponent accessor to Provider so the generated factories can take it; the
	 * five classes below follow the same pattern with other accessors.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// Asks the AppComponent again on every call, with no caching of its own; a null result
			// throws NullPointerException carrying the quoted message.
			return Preconditions.checkNotNull(appComponent.apiService(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	static class GsonProvider implements Provider<Gson> {
		private final AppComponent appComponent;

		GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	static class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	static class ImageLoaderProvider implements Provider<ImageLoader> {
		private final AppComponent appComponent;

		ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
