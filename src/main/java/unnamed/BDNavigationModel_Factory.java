package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BDNavigationModel;

/**
 * Builds a new BDNavigationModel on each get(), pulling all three providers each time.
 */
public final class BDNavigationModel_Factory implements agb {
  private final agg<DataRepository> appDependenciesProvider;

  private final agg<Gson> gsonProvider;

  private final agg<Application> applicationProvider;

  public BDNavigationModel_Factory(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public BDNavigationModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static BDNavigationModel provideInstance(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    BDNavigationModel instance = new BDNavigationModel(appDependenciesProvider.b());
    BDNavigationModel_MembersInjector.injectGson(instance, gsonProvider.b());
    BDNavigationModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    // Both fields are set before the instance is returned, so callers never see them unset.
    return instance;
  }

  public static BDNavigationModel_Factory create(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    return new BDNavigationModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
