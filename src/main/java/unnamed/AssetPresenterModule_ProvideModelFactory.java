package unnamed;

import com.alletor.mvp.model.AssetModel;

/**
 * Gives out the AssetModel from modelProvider, typed as the AmountModel contract.
 */
public final class AssetPresenterModule_ProvideModelFactory implements agb {
  private final AssetPresenterModule module;

  private final agg<AssetModel> modelProvider;

  public AssetPresenterModule_ProvideModelFactory(AssetPresenterModule module,
      agg<AssetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AmountContract.AmountModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static AmountContract.AmountModel proxyProvideModel(AssetPresenterModule instance,
      agg<AssetModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static AssetPresenterModule_ProvideModelFactory create(AssetPresenterModule module,
      agg<AssetModel> modelProvider) {
    return new AssetPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static AmountContract.AmountModel provideModel(AssetPresenterModule instance,
      AssetModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
