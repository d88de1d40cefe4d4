/*
 * Builds a fresh AccountNumberBindModel on every get(): the ApiService is passed to the
 * constructor, then Gson and Application are written into the new object through
 * AccountNumberBindModel_MembersInjector. The three providers are only stored when the factory is
 * made, and none is asked for a value until get() or provideInstance runs.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AccountNumberBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountNumberBindModel_Factory implements Factory<AccountNumberBindModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountNumberBindModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountNumberBindModel get() {
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static AccountNumberBindModel provideInstance(
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the field setters need an instance, so the model's
    // constructor runs before gson and application are assigned here.
    AccountNumberBindModel instance = new AccountNumberBindModel(apiServiceProvider.get());
    AccountNumberBindModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountNumberBindModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountNumberBindModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountNumberBindModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
