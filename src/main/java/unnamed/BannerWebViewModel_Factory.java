/*
 * Builds a BannerWebViewModel whenever get() runs, giving the ApiService to the constructor and
 * then setting Gson and Application through BannerWebViewModel_MembersInjector. Nothing is cached
 * here, so repeated get() calls yield separate models; create() just wraps the constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BannerWebViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerWebViewModel_Factory implements Factory<BannerWebViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BannerWebViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BannerWebViewModel get() {
    // Delegates to the static method so the same building steps serve both this instance and
    // callers that hold only the providers.
    return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
  }

  public static BannerWebViewModel provideInstance(
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // If any provider throws, the partly built model is never returned and the exception reaches
    // the caller of get().
    BannerWebViewModel instance = new BannerWebViewModel(apiServiceProvider.get());
    BannerWebViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BannerWebViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BannerWebViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BannerWebViewModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
