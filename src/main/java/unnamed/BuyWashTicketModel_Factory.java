/*
 * Assembles a BuyWashTicketModel from three providers on every get(); the static create() does
 * nothing beyond calling the constructor. There is no caching, so each call returns a new model,
 * and any sharing of the ApiService, Gson or Application between models follows from the scoping
 * of the providers passed in.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BuyWashTicketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BuyWashTicketModel on each get(): the ApiService goes to the constructor, gson and
 * application are set on its public fields afterwards.
 */
public final class BuyWashTicketModel_Factory implements Factory<BuyWashTicketModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BuyWashTicketModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyWashTicketModel get() {
    // The constructor runs before gson and application are assigned, so it can only rely on the
    // ApiService from this factory.
    BuyWashTicketModel instance = new BuyWashTicketModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BuyWashTicketModel_Factory create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyWashTicketModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
