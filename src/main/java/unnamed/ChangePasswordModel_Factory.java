/*
 * Turns three providers into a new ChangePasswordModel on each get(); create() is just a static
 * call to the constructor. No model is cached, so separate calls yield separate instances, and
 * whether those instances share a Gson or ApiService depends on how the providers are scoped.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChangePasswordModel on each get(): the ApiService goes to the constructor, then gson and
 * application are set on its public fields.
 */
public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangePasswordModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePasswordModel get() {
    // Only the ApiService is present while the constructor runs; gson and application are assigned
    // afterwards, so the constructor cannot rely on this factory having set them.
    ChangePasswordModel instance = new ChangePasswordModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static ChangePasswordModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChangePasswordModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
