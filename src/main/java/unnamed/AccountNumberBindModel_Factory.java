package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AccountNumberBindModel;

/**
 * Builds a new AccountNumberBindModel on each get(), pulling all three providers each time.
 */
public final class AccountNumberBindModel_Factory implements agb {
  private final agg<DataRepository> appDependenciesProvider;

  private final agg<Gson> gsonProvider;

  private final agg<Application> applicationProvider;

  public AccountNumberBindModel_Factory(agg<DataRepository> appDependenciesProvider,
      agg<Gson> gsonProvider, agg<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AccountNumberBindModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static AccountNumberBindModel provideInstance(
      agg<DataRepository> appDependenciesProvider, agg<Gson> gsonProvider,
      agg<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    AccountNumberBindModel instance = new AccountNumberBindModel(appDependenciesProvider.b());
    AccountNumberBindModel_MembersInjector.injectGson(instance, gsonProvider.b());
    // Both fields are set before the instance is returned, so callers never see them unset.
    AccountNumberBindModel_MembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static AccountNumberBindModel_Factory create(
      agg<DataRepository> appDependenciesProvider, agg<Gson> gsonProvider,
      agg<Application> applicationProvider) {
    return new AccountNumberBindModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
