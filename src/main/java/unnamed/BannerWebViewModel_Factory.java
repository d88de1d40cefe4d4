package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BannerWebViewModel;

/**
 * Builds a new BannerWebViewModel on each get(), pulling all three providers each time.
 */
public final class BannerWebViewModel_Factory implements agb {
  private final agg<DataRepository> appDependenciesProvider;

  private final agg<Gson> gsonProvider;

  private final agg<Application> applicationProvider;

  public BannerWebViewModel_Factory(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public BannerWebViewModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static BannerWebViewModel provideInstance(
      agg<DataRepository> appDependenciesProvider, agg<Gson> gsonProvider,
      agg<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    BannerWebViewModel instance = new BannerWebViewModel(appDependenciesProvider.b());
    BannerWebViewModel_MembersInjector.injectGson(instance, gsonProvider.b());
    BannerWebViewModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    // Both fields are set before the instance is returned, so callers never see them unset.
    return instance;
  }

  public static BannerWebViewModel_Factory create(
      agg<DataRepository> appDependenciesProvider, agg<Gson> gsonProvider,
      agg<Application> applicationProvider) {
    return new BannerWebViewModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
