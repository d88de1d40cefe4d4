/*
 * Resolves all three providers on every get() and memoizes nothing, so each call yields a distinct
 * model.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WashCarVouchersModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WashCarVouchersModel on each get(): the ApiService goes to the constructor, gson and
 * application are set on its public fields afterwards.
 */
public final class WashCarVouchersModelFactory implements Factory<WashCarVouchersModel> {
  /**
   * Each provider is called once per get(), in the order ApiService, Gson, Application.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WashCarVouchersModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WashCarVouchersModel get() {
    WashCarVouchersModel instance = new WashCarVouchersModel(apiServiceProvider.get());
    // These fields are set through WashCarVouchersModelInjector rather than by direct assignment.
    // The constructor still runs before either is set, so it cannot depend on them.
    WashCarVouchersModelInjector.injectGson(instance, gsonProvider.get());
    WashCarVouchersModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WashCarVouchersModelFactory newFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the public constructor.
    return new WashCarVouchersModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
