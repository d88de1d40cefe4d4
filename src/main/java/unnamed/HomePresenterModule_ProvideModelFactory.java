/*
 * Each get() asks modelProvider for a HomeModel, passes it to the module's provideModel, and
 * checks the result against null before returning it. The module and provider stay fixed after
 * construction; modelProvider is read afresh on each call, so the identity of the returned model
 * follows that provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.alletor.mvp.model.HomeModel;

/**
 * Gives out the HomeModel from modelProvider, typed as Model.
 */
public final class HomePresenterModule_ProvideModelFactory implements Factory<HomeContract.Model> {
  private final HomePresenterModule module;

  private final Provider<HomeModel> modelProvider;

  public HomePresenterModule_ProvideModelFactory(HomePresenterModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideModel(HomePresenterModule instance,
      Provider<HomeModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static HomePresenterModule_ProvideModelFactory create(HomePresenterModule module,
      Provider<HomeModel> modelProvider) {
    return new HomePresenterModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Since HomePresenterModule.provideModel returns its argument, a null reaches the check only
   * when modelProvider yields null, and it then throws NullPointerException.
   */
  public static HomeContract.Model provideModel(HomePresenterModule instance,
      HomeModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
