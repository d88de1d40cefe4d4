/*
 * Keeps three providers and turns them into a new BindingAliPayModel whenever get() runs; create()
 * is a static shorthand for the constructor. Nothing is cached, so two get() calls produce two
 * models, and whether they share one Gson or ApiService depends only on how those providers are
 * scoped.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BindingAliPayModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BindingAliPayModel on each get(), pulling all three providers each time.
 */
public final class BindingAliPayModel_Factory implements Factory<BindingAliPayModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindingAliPayModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindingAliPayModel get() {
    // gson and application are assigned after the constructor returns, so the constructor cannot
    // depend on this factory having set them.
    BindingAliPayModel instance = new BindingAliPayModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BindingAliPayModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindingAliPayModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
