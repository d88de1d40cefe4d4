package unnamed;

import com.alletor.mvp.model.BillModel;

/**
 * Gives out the BillModel from modelProvider, typed as BillModelContract.
 */
public final class BillPresenterModule_ProvideModelFactory implements agb {
  private final BillPresenterModule module;

  private final agg<BillModel> modelProvider;

  public BillPresenterModule_ProvideModelFactory(BillPresenterModule module,
      agg<BillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public BillContract.BillModelContract get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static BillContract.BillModelContract proxyProvideModel(BillPresenterModule instance,
      agg<BillModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static BillPresenterModule_ProvideModelFactory create(BillPresenterModule module,
      agg<BillModel> modelProvider) {
    return new BillPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static BillContract.BillModelContract provideModel(BillPresenterModule instance,
      BillModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
