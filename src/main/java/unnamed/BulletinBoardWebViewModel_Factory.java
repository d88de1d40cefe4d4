/*
 * Turns an ApiService, a Gson and an Application provider into a fresh BulletinBoardWebViewModel
 * each time get() runs, with create() as a static equivalent of the constructor. The factory keeps
 * no instance of its own, so sharing of those three values between models is governed entirely by
 * the providers it was given.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BulletinBoardWebViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BulletinBoardWebViewModel on each get(), pulling all three providers each time.
 */
public final class BulletinBoardWebViewModel_Factory implements Factory<BulletinBoardWebViewModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BulletinBoardWebViewModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BulletinBoardWebViewModel get() {
    // Only the ApiService is available during construction; gson and application arrive
    // afterwards.
    BulletinBoardWebViewModel instance = new BulletinBoardWebViewModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BulletinBoardWebViewModel_Factory create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BulletinBoardWebViewModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
