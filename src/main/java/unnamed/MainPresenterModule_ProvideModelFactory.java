package unnamed;

import com.alletor.mvp.model.MainModel;

/**
 * Gives out the MainModel from modelProvider, typed as the UpdateModel contract.
 */
public final class MainPresenterModule_ProvideModelFactory implements agb {
  private final MainPresenterModule module;

  private final agg<MainModel> modelProvider;

  public MainPresenterModule_ProvideModelFactory(MainPresenterModule module,
      agg<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public UpdateContract.UpdateModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static UpdateContract.UpdateModel proxyProvideModel(MainPresenterModule instance,
      agg<MainModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static MainPresenterModule_ProvideModelFactory create(MainPresenterModule module,
      agg<MainModel> modelProvider) {
    return new MainPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static UpdateContract.UpdateModel provideModel(MainPresenterModule instance,
      MainModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
