/*
 * Builds the presenter for the password change screen and injects it into the activity.
 * Construction runs in two phases: Builder setters store and null-check the two inputs, then build
 * checks that both were set and hands the Builder to the private constructor. initialize turns the
 * inputs into providers, with adapters reading shared objects from the AppComponent on every get
 * and DoubleCheck memoizing the model and presenter. inject is the only consumer, and its first
 * call is what actually creates the presenter.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.ChangePasswordModel;
import com.alletor.mvp.presenter.ChangePasswordPresenter;
import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives a ChangePasswordActivity its presenter, built from an AppComponent and a ChangePasswordView
 * that both come through the Builder. Each instance keeps its own model and presenter.
 */
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
	private ApiServiceProvider apiServiceProvider;
	private GsonProvider gsonProvider;
	private ApplicationProvider applicationProvider;
	/**
	 * Lazily builds the model on the first get from the api service, Gson and Application
	 * adapters, then keeps returning it.
	 */
	private Provider<ChangePasswordModel> modelProvider;
	/**
	 * Returns the ChangePasswordView given to the Builder, fixed when initialize ran.
	 */
	private Provider<ChangePasswordContract.ChangePasswordView> viewModuleProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private ImageLoaderProvider imageLoaderProvider;
	private AppManagerProvider appManagerProvider;
	/**
	 * DoubleCheck-wrapped, so a second inject returns the presenter made by the first.
	 */
	private Provider<ChangePasswordPresenter> presenterProvider;

	private DaggerChangePasswordComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Returns a new Builder each call; its fields start null, so build fails until both setters
	 * are used.
	 */
	public static ChangePasswordComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters because each factory reads provider fields at call time; the presenter line
	 * must come after modelProvider and the four adapters it uses.
	 */
	private void initialize(final Builder builder) {
		this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
		this.gsonProvider = new GsonProvider(builder.appComponent);
		this.applicationProvider = new ApplicationProvider(builder.appComponent);
		this.modelProvider = DoubleCheck.provider(ChangePasswordModel_Factory.create(apiServiceProvider, gsonProvider, applicationProvider));
		this.viewModuleProvider = InstanceFactory.create(builder.viewModule);
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
		this.appManagerProvider = new AppManagerProvider(builder.appComponent);
		// The presenter shares applicationProvider with the model factory, so both reach the
		// Application through one adapter.
		this.presenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create((Provider) modelProvider, viewModuleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	@Override
	public void inject(ChangePasswordActivity activity) {
		injectChangePasswordActivity(activity);
	}

	private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
		// The presenter is created here on first use; inject ignores the returned activity.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	public static final class Builder implements ChangePasswordComponent.Builder {
		private AppComponent appComponent;
		private ChangePasswordContract.ChangePasswordView viewModule;

		private Builder() {
		}

		public Builder bindViewModule(ChangePasswordContract.ChangePasswordView viewModule) {
			// A null view throws NullPointerException immediately; calling again replaces the
			// stored view.
			this.viewModule = Preconditions.checkNotNull(viewModule);
			return this;
		}

		public Builder bindAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override
		public ChangePasswordComponent build() {
			// When the AppComponent is missing, this throws IllegalStateException naming it,
			// before any provider exists.
			if (Builder.this.appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}

			// If only the AppComponent was set, build stops here and names ChangePasswordView.
			if (Builder.this.viewModule == null) {
				throw new IllegalStateException(
						ChangePasswordContract.ChangePasswordView.class.getCanonicalName() + " must be set");
			}
			// Builds again if called a second time, giving a separate component with the same
			// inputs.
			return new DaggerChangePasswordComponent(this);
		}

		@Override
		public Builder setAppComponent(AppComponent appComponent) {
			return bindAppComponent(appComponent);
		}


		@Override
		public Builder setChangePasswordView(ChangePasswordContract.ChangePasswordView view) {
			// Delegates to bindViewModule so this setter gets the same null check.
			return bindViewModule(view);
		}
	}

	/**
	 * Adapter over the AppComponent's api service; it stores only the component reference.
	 */
	static class ApiServiceProvider implements Provider<ApiService> {
		private final AppComponent appComponent;

		ApiServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ApiService get() {
			// Fetches the service on every get; a null result throws NullPointerException with the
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
			// Like the other adapters, it asks the AppComponent each time and rejects null.
			return Preconditions.checkNotNull(appComponent.appManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
