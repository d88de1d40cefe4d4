/*
 * Creates a CashPledgeModel from three stored providers each time get() runs, and create() does
 * nothing but call the constructor. With no caching in the factory, each call returns a separate
 * model, and any sharing of the ApiService, Gson or Application among models comes from the
 * scoping of the providers given.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.CashPledgeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CashPledgeModel on each get(): the ApiService goes to the constructor, gson and
 * application are set on its public fields afterwards.
 */
public final class CashPledgeModel_Factory implements Factory<CashPledgeModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CashPledgeModel_Factory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CashPledgeModel get() {
    // gson and application are assigned after the constructor returns, so the constructor can use
    // only the ApiService from this factory.
    CashPledgeModel instance = new CashPledgeModel(apiServiceProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CashPledgeModel_Factory create(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CashPledgeModel_Factory(apiServiceProvider, gsonProvider, applicationProvider);
  }
}
