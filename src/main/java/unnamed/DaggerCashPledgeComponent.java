/*
 * Connects a CashPledgeActivity to its presenter. The Builder gathers an AppComponent and a
 * DepositView, and build verifies both before calling the private constructor, whose initialize
 * creates the provider graph. Adapters fetch the api service, Gson, Application, error handler,
 * image loader and app manager from the AppComponent on every get. The model and presenter
 * providers are memoized with DoubleCheck, so the presenter and its model are made on the first
 * inject and shared by any later ones.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CashPledgeModel;
import com.alletor.mvp.presenter.CashPledgePresenter;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCashPledgeComponent implements CashPledgeComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * First get builds the model from three AppComponent adapters; later gets return the stored
	 * instance.
	 */
	private Provider<CashPledgeModel> modelProvider;
	/**
	 * Holds the DepositView set on the Builder; each get returns it unchanged.
	 */
	private Provider<DepositContract.DepositView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * Memoized, so calling inject twice on one component gives both activities the same presenter.
	 */
	private Provider<CashPledgePresenter> presenterProvider;

	private DaggerCashPledgeComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Entry point for callers; the Builder's constructor is private, so this is the only way to
	 * get one.
	 */
	public static CashPledgeComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are built before the factories that take them, since each factory call receives
	 * the field value at that moment and an unassigned field is null.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(CashPledgeModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		this.presenterProvider = DoubleCheck.provider(CashPledgePresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(CashPledgeActivity activity) {
		injectCashPledgeActivity(activity);
	}

	private CashPledgeActivity injectCashPledgeActivity(CashPledgeActivity instance) {
		// BaseActivity_MembersInjector receives the presenter, which is created here on first use.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements CashPledgeComponent.Builder {
		private AppComponent appComponent;
		private DepositContract.DepositView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(DepositContract.DepositView viewModule) {
			// Null is rejected at once with NullPointerException instead of being stored.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public CashPledgeComponent build() {
			// Guard order: with neither input set, this check fires first and the message names
			// AppComponent.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			// A view that was never set throws IllegalStateException naming DepositView.
			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						DepositContract.DepositView.class.getCanonicalName() + " must be set");
			}
			// Both inputs are non-null from here on, so the adapters and InstanceFactory always
			// get real objects.
			return new DaggerCashPledgeComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setDepositView(DepositContract.DepositView view) {
			// Routes the interface setter through bindViewModule and its null check.
			return bindViewModule(view);
		}
	}

	/**
	 * Holds only the AppComponent reference; get asks it for the api service each time.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// A null api service throws NullPointerException with this message rather than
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
			// Same pattern as the other adapters: no caching, and a null AppManager throws.
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
