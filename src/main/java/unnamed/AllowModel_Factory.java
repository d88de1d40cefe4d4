/*
 * Produces a new AllowModel on each get(), with the ApiService as constructor argument and Gson
 * and Application injected into fields afterwards via AllowModel_MembersInjector. provideInstance
 * is static, so code holding the three providers can build a model without a factory object;
 * create() does the same as the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AllowModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowModel_Factory implements Factory<AllowModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllowModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllowModel get() {
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static AllowModel provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // If apiServiceProvider.get() throws, nothing is injected and no model is returned; the Gson
    // and Application providers are not called.
    AllowModel instance = new AllowModel(apiServiceProvider.get());
    AllowModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AllowModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AllowModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AllowModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
