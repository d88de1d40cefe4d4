/*
 * Builds the presenter for the wash-ticket purchase screen and places it into a
 * BuyWashTicketActivity. The Builder must receive an AppComponent and a WashCarTicketView before
 * build, which checks both and hands itself to the private constructor. initialize chains
 * providers so that the memoized model feeds the memoized presenter, and the presenter also takes
 * the view and four objects read from the AppComponent. Each inject call fetches the presenter,
 * which DoubleCheck creates only once per component.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BuyWashTicketModel;
import com.alletor.mvp.presenter.BuyWashTicketPresenter;
import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuyWashTicketComponent implements BuyWashTicketComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * The first get builds the model; DoubleCheck returns that same instance on every later get,
	 * including across threads.
	 */
	private Provider<BuyWashTicketModel> modelProvider;
	/**
	 * Holds the view from the Builder and returns that same object on every get.
	 */
	private Provider<WashCarTicketContract.WashCarTicketView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * One presenter per component: a second inject on the same component receives the instance the
	 * first one got.
	 */
	private Provider<BuyWashTicketPresenter> presenterProvider;

	/**
	 * Private, so a component only exists after build has confirmed both inputs are set.
	 */
	private DaggerBuyWashTicketComponent(Builder builder) {
		initialize(builder);
	}

	public static BuyWashTicketComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * The presenter line must stay last because it reads modelProvider and four other fields; a
	 * field not yet assigned would be passed as null.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(BuyWashTicketModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		// applicationProvider is the same adapter object handed to the model factory above, so
		// model and presenter fetch the Application the same way.
		this.presenterProvider = DoubleCheck.provider(BuyWashTicketPresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(BuyWashTicketActivity activity) {
		injectBuyWashTicketActivity(activity);
	}

	private BuyWashTicketActivity injectBuyWashTicketActivity(BuyWashTicketActivity instance) {
		// The presenter is created lazily on this first get; the returned instance is not used by
		// inject.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements BuyWashTicketComponent.Builder {
		private AppComponent appComponent;
		private WashCarTicketContract.WashCarTicketView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(WashCarTicketContract.WashCarTicketView viewModule) {
			// Rejects null immediately with NullPointerException; calling it again replaces the
			// stored view.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public BuyWashTicketComponent build() {
			// This test runs before the view test, so when neither input is set the message names
			// AppComponent.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			// The view has no default, so build fails with IllegalStateException until setWashCarTicketView
			// or bindViewModule has been called.
			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						WashCarTicketContract.WashCarTicketView.class.getCanonicalName() + " must be set");
			}
			// The Builder stays usable: a second build yields a separate component with its own
			// model and presenter but the same view and AppComponent.
			return new DaggerBuyWashTicketComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setWashCarTicketView(WashCarTicketContract.WashCarTicketView view) {
			// Delegates to bindViewModule so the interface setter gets the same null check.
			return bindViewModule(view);
		}
	}

	/**
	 * Holds only the AppComponent; get asks it for the api service each time.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// A null api service throws NullPointerException with the message below rather than
			// reaching the model factory.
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
			// Like the other adapters, it calls the AppComponent on each get and fails fast if
			// that returns null.
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
