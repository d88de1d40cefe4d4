/*
 * Makes a new AssetModel per get() by passing the ApiService to its constructor and then injecting
 * Gson and Application through AssetModel_MembersInjector. The providers are stored untouched, so
 * the values come from whatever they return at call time; this factory keeps no instance between
 * calls.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AssetModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetModel_Factory implements Factory<AssetModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AssetModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetModel get() {
    // Each call runs the full build, so two calls return two distinct AssetModel objects.
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static AssetModel provideInstance(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Gson is requested before Application, matching the order of the inject calls below.
    AssetModel instance = new AssetModel(apiServiceProvider.get());
    AssetModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AssetModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AssetModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AssetModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
