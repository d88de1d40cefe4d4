/*
 * Dagger factory for BillModel. It holds providers for ApiService, Gson and Application. get
 * builds a new model from the ApiService, then sets gson and application on its fields, so those
 * two are unset while the constructor runs. create forwards to the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BillModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BillModel on each get(): the ApiService goes to the constructor, then gson and
 * application are set on its public fields.
 */
public final class BillModel_Factory implements Factory<BillModel> {
  /**
   * Read only inside get, so each model gets whatever this provider yields at that moment.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillModel get() {
    // Only the ApiService goes to the constructor; Gson and Application are filled in after
    // construction.
    BillModel instance = new BillModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BillModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BillModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
