package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AccountNumberBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AccountNumberBindModel on each get(), pulling all three providers each time.
 */
public final class AccountNumberBindModel_Factory implements Factory<AccountNumberBindModel> {
  private final Provider<ApiService> appDependenciesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountNumberBindModel_Factory(Provider<ApiService> appDependenciesProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appDependenciesProvider = appDependenciesProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountNumberBindModel get() {
    return provideInstance(appDependenciesProvider, gsonProvider, applicationProvider);
  }

  public static AccountNumberBindModel provideInstance(
      Provider<ApiService> appDependenciesProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository goes in through the constructor, while gson and application are set only
    // afterward. The constructor therefore must not use either of them.
    AccountNumberBindModel instance = new AccountNumberBindModel(appDependenciesProvider.get());
    AccountNumberBindModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Both fields are set before the instance is returned, so callers never see them unset.
    AccountNumberBindModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountNumberBindModel_Factory create(
      Provider<ApiService> appDependenciesProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountNumberBindModel_Factory(appDependenciesProvider, gsonProvider, applicationProvider);
  }
}
