/*
 * Dagger factory for BillMyModel. It holds providers for ApiService, Gson and Application. Each
 * get constructs a new model from the ApiService, then assigns gson and application to its fields,
 * so the constructor cannot see those two. create is a static shortcut to the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BillMyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BillMyModel on each get(): the ApiService goes to the constructor, then gson and
 * application are set on its public fields.
 */
public final class BillMyModel_Factory implements Factory<BillMyModel> {
  /**
   * Providers are stored unread, so values are resolved only when get is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillMyModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillMyModel get() {
    // Construction needs only the ApiService; the field writes below finish setting up the model.
    BillMyModel instance = new BillMyModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BillMyModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BillMyModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
