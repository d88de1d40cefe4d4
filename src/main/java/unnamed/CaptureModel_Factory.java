/*
 * Creates a new CaptureModel each time get() is called, using three stored providers; create() is
 * a static equivalent of the constructor. Since nothing is cached, separate calls give separate
 * models, and whether they share a Gson or ApiService is settled by the providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CaptureModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CaptureModel on each get(), pulling all three providers each time.
 */
public final class CaptureModel_Factory implements Factory<CaptureModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CaptureModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaptureModel get() {
    // gson and application are set only after construction, so the constructor cannot depend on
    // them from this factory.
    CaptureModel instance = new CaptureModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CaptureModel_Factory create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CaptureModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
