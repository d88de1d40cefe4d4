/*
 * Produces a fresh CarWashRecordWebViewModel from three providers whenever get() is invoked;
 * create() is merely a static route to the constructor. The factory stores only providers, never a
 * model, so repeated calls give different instances and any sharing of the ApiService, Gson or
 * Application is decided by those providers' scoping.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CarWashRecordWebViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CarWashRecordWebViewModel on each get(): the ApiService goes to the constructor, then gson and
 * application are set on its public fields.
 */
public final class CarWashRecordWebViewModel_Factory implements Factory<CarWashRecordWebViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CarWashRecordWebViewModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarWashRecordWebViewModel get() {
    // During construction only the ApiService is in place; gson and application are filled in
    // right after, so the constructor cannot rely on this factory having set them.
    CarWashRecordWebViewModel instance = new CarWashRecordWebViewModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CarWashRecordWebViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CarWashRecordWebViewModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
