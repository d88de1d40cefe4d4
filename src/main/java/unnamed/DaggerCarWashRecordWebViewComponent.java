/*
 * Creates the presenter for the car-wash record web view and gives it to a
 * CarWashRecordWebViewActivity. Callers obtain a Builder from builder(), set an AppComponent and a
 * CarWashRecordWebView, and call build, which refuses to continue if either is missing. initialize
 * then links adapters over the AppComponent into a memoized model provider and a memoized
 * presenter provider. Neither model nor presenter exists until inject asks for the presenter, and
 * after that each inject on the same component gets the same one.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CarWashRecordWebViewModel;
import com.alletor.mvp.presenter.CarWashRecordWebViewPresenter;
import com.alletor.mvp.ui.activity.bill.CarWashRecordWebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCarWashRecordWebViewComponent implements CarWashRecordWebViewComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * Built lazily: the first get creates the model from the api service, Gson and Application
	 * adapters, and DoubleCheck returns it thereafter.
	 */
	private Provider<CarWashRecordWebViewModel> modelProvider;
	/**
	 * Wraps the view given to the Builder; every get returns that same object.
	 */
	private Provider<CarWashRecordWebViewContract.CarWashRecordWebView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * Also memoized, so one presenter serves every inject on this component.
	 */
	private Provider<CarWashRecordWebViewPresenter> presenterProvider;

	/**
	 * Reachable only from build, after both inputs have passed the null checks.
	 */
	private DaggerCarWashRecordWebViewComponent(Builder builder) {
		initialize(builder);
	}

	public static CarWashRecordWebViewComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Each factory call reads provider fields that must already hold values; moving a factory call
	 * above the lines it depends on would pass null into it.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(CarWashRecordWebViewModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		// The model enters as modelProvider itself, not as a model, so the presenter factory sees
		// the memoized instance.
		this.presenterProvider = DoubleCheck.provider(CarWashRecordWebViewPresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(CarWashRecordWebViewActivity activity) {
		// The returned activity is discarded; the work happens inside the injection method.
		injectCarWashRecordWebViewActivity(activity);
	}

	private CarWashRecordWebViewActivity injectCarWashRecordWebViewActivity(CarWashRecordWebViewActivity instance) {
		// The first call here triggers presenter creation; later calls return the stored
		// presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements CarWashRecordWebViewComponent.Builder {
		private AppComponent appComponent;
		private CarWashRecordWebViewContract.CarWashRecordWebView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(CarWashRecordWebViewContract.CarWashRecordWebView viewModule) {
			// Throws NullPointerException on null right away; a later call overwrites the earlier
			// view.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public CarWashRecordWebViewComponent build() {
			// Fails with IllegalStateException when the AppComponent was never supplied; without
			// this guard the error would appear only at the first adapter get.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			// With the AppComponent set but no view, this throws naming CarWashRecordWebView.
			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						CarWashRecordWebViewContract.CarWashRecordWebView.class.getCanonicalName() + " must be set");
			}
			// The Builder can be reused: each build makes a new component with its own model and
			// presenter.
			return new DaggerCarWashRecordWebViewComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setCarWashRecordWebView(CarWashRecordWebViewContract.CarWashRecordWebView view) {
			// Delegates so the interface setter keeps the null check of bindViewModule.
			return bindViewModule(view);
		}
	}

	/**
	 * Turns the AppComponent's api service accessor into a Provider; the five adapters below do
	 * the same for other accessors.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// Calls the AppComponent each time; a null result throws NullPointerException with the
			// message below.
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
			// Fetches the AppManager anew on every get and rejects a null result.
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
