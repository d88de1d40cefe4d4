package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AddAccountModel;

/**
 * Builds a new AddAccountModel on each get(), pulling all three providers each time.
 */
public final class AddAccountModel_Factory implements agb {
  private final agg<DataRepository> appDependenciesProvider;

  private final agg<Gson> gsonProvider;

  private final agg<Application> applicationProvider;

  public AddAccountModel_Factory(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AddAccountModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static AddAccountModel provideInstance(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    AddAccountModel instance = new AddAccountModel(appDependenciesProvider.b());
    AddAccountModel_MembersInjector.injectGson(instance, gsonProvider.b());
    AddAccountModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    // Both fields are set before the instance leaves this method.
    return instance;
  }

  public static AddAccountModel_Factory create(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    return new AddAccountModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
