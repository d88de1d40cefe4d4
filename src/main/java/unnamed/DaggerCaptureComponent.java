/*
 * Supplies a CaptureActivity with a presenter built from two inputs: an AppComponent for shared
 * objects and a CaptureView for the screen. The Builder stores both, and build checks that they
 * are present before the private constructor runs initialize. initialize wraps each AppComponent
 * accessor in a small adapter, feeds three of them to the model factory, and feeds the model plus
 * the view and the rest to the presenter factory. Model and presenter are memoized, so every
 * inject on one component uses the same presenter.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CaptureModel;
import com.alletor.mvp.presenter.CapturePresenter;
import com.alletor.mvp.ui.activity.home.CaptureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCaptureComponent implements CaptureComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * DoubleCheck-wrapped: the model is built from the api service, Gson and Application providers
	 * on the first get and reused afterwards.
	 */
	private Provider<CaptureModel> modelProvider;
	/**
	 * Returns the CaptureView held by the Builder when the component was built.
	 */
	private Provider<CaptureContract.CaptureView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * Memoized, so the presenter is made on the first inject and reused by later ones.
	 */
	private Provider<CapturePresenter> presenterProvider;

	private DaggerCaptureComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Each call gives a new Builder with neither input set; build fails until both are supplied.
	 */
	public static CaptureComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are created in dependency order; the two factory calls read fields that must
	 * already be assigned, or they would receive null.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(CaptureModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		// The presenter factory takes six providers: the memoized model, the view and four
		// adapters over the AppComponent.
		this.presenterProvider = DoubleCheck.provider(CapturePresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(CaptureActivity activity) {
		injectCaptureActivity(activity);
	}

	private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
		// presenterProvider.get builds the presenter only the first time;
		// BaseActivity_MembersInjector then hands it to the activity.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements CaptureComponent.Builder {
		private AppComponent appComponent;
		private CaptureContract.CaptureView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(CaptureContract.CaptureView viewModule) {
			// A null view throws NullPointerException here, so build never sees a stored null.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public CaptureComponent build() {
			// If the AppComponent was never set, this throws IllegalStateException naming it,
			// before any provider is created.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			// Same guard for the view: with only the AppComponent set, build throws and names
			// CaptureView.
			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						CaptureContract.CaptureView.class.getCanonicalName() + " must be set");
			}
			return new DaggerCaptureComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setCaptureView(CaptureContract.CaptureView view) {
			// Goes through bindViewModule, so both setters apply the null check.
			return bindViewModule(view);
		}
	}

	/**
	 * Reads the api service from the AppComponent on each get; it keeps no copy.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// A null result throws NullPointerException with this message instead of passing null
			// on.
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
			// Each get asks the AppComponent again, so nothing here is cached.
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
