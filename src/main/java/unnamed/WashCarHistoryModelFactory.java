/*
 * Factory that constructs an unscoped WashCarHistoryModel from three providers, calling each
 * provider once per get(). Nothing is cached, so two get() calls return two separate models
 * sharing whatever the providers return.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WashCarHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WashCarHistoryModel on each get(): the ApiService goes to the constructor, then gson and
 * application are set on its public fields.
 */
public final class WashCarHistoryModelFactory implements Factory<WashCarHistoryModel> {
  /**
   * The providers are stored, not resolved, so their values are read fresh on every get().
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WashCarHistoryModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WashCarHistoryModel get() {
    // gson and application are assigned only after the constructor returns, so the constructor
    // cannot use this factory's values.
    WashCarHistoryModel instance = new WashCarHistoryModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WashCarHistoryModelFactory newFactory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor directly.
    return new WashCarHistoryModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
