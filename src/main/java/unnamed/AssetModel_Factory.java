package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AssetModel;

/**
 * Builds a new AssetModel on each get(), pulling all three providers each time.
 */
public final class AssetModel_Factory implements agb {
  private final agg<DataRepository> appDependenciesProvider;

  private final agg<Gson> gsonProvider;

  private final agg<Application> applicationProvider;

  public AssetModel_Factory(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AssetModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static AssetModel provideInstance(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    AssetModel instance = new AssetModel(appDependenciesProvider.b());
    AssetModel_MembersInjector.injectGson(instance, gsonProvider.b());
    AssetModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    // Both fields are set before the instance leaves this method.
    return instance;
  }

  public static AssetModel_Factory create(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    return new AssetModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
