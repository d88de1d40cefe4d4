/*
 * Creates an AddAccountModel per get() call by constructing it with the ApiService and then
 * filling its gson and application fields through AddAccountModel_MembersInjector. The providers
 * are held unchanged from construction, so a factory can be created before its dependencies can be
 * supplied; they are read only inside provideInstance, once each per instance built.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AddAccountModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountModel_Factory implements Factory<AddAccountModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAccountModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddAccountModel get() {
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static AddAccountModel provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The object must exist before the two inject calls, so its constructor cannot see the Gson or
    // Application supplied here.
    AddAccountModel instance = new AddAccountModel(apiServiceProvider.get());
    AddAccountModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddAccountModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddAccountModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddAccountModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
