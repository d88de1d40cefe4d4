package unnamed;

import com.alletor.mvp.model.MeModel;

/**
 * Gives out the MeModel from modelProvider, typed as DepositModel.
 */
public final class MePresenterModule_ProvideModelFactory implements agb {
  private final MePresenterModule module;

  private final agg<MeModel> modelProvider;

  public MePresenterModule_ProvideModelFactory(MePresenterModule module,
      agg<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public DepositContract2.DepositModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static DepositContract2.DepositModel proxyProvideModel(MePresenterModule instance,
      agg<MeModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static MePresenterModule_ProvideModelFactory create(MePresenterModule module,
      agg<MeModel> modelProvider) {
    return new MePresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static DepositContract2.DepositModel provideModel(MePresenterModule instance,
      MeModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
