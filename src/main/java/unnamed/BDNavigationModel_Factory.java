/*
 * Builds a new BDNavigationModel for each get() call: constructor injection of the ApiService,
 * then field injection of Gson and Application through BDNavigationModel_MembersInjector. The
 * three providers are kept as given and first used inside provideInstance, which calls each
 * exactly once per model built, in the order ApiService, Gson, Application.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BDNavigationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BDNavigationModel_Factory implements Factory<BDNavigationModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BDNavigationModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BDNavigationModel get() {
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static BDNavigationModel provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Field injection needs a constructed object, so the model's constructor always runs before
    // gson and application are set by this code.
    BDNavigationModel instance = new BDNavigationModel(apiServiceProvider.get());
    BDNavigationModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BDNavigationModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BDNavigationModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BDNavigationModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
