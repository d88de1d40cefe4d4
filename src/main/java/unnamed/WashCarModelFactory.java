/*
 * Factory that produces a separate WashCarModel per get(), taking its ApiService, Gson and
 * Application from providers. Nothing is cached, so two calls give two models.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WashCarModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WashCarModel on each get(), pulling all three providers each time.
 */
public final class WashCarModelFactory implements Factory<WashCarModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WashCarModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WashCarModel get() {
    // The ApiService must exist before construction. gson and application are set on public fields
    // afterwards, so the constructor cannot see them.
    WashCarModel instance = new WashCarModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WashCarModelFactory newFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Plain alias for the constructor.
    return new WashCarModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
