package unnamed;

import com.alletor.mvp.model.HomeModel;

/**
 * Gives out the HomeModel from modelProvider, typed as HomeModel2.
 */
public final class HomePresenterModule_ProvideModelFactory implements agb {
  private final HomePresenterModule module;

  private final agg<HomeModel> modelProvider;

  public HomePresenterModule_ProvideModelFactory(HomePresenterModule module,
      agg<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public HomeContract.HomeModel2 get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static HomeContract.HomeModel2 proxyProvideModel(HomePresenterModule instance,
      agg<HomeModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static HomePresenterModule_ProvideModelFactory create(HomePresenterModule module,
      agg<HomeModel> modelProvider) {
    return new HomePresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static HomeContract.HomeModel2 provideModel(HomePresenterModule instance,
      HomeModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
