package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;

/**
 * Gives out the ForgetPasswordModel from modelProvider, typed as the RechargeModel contract.
 */
public final class ForgetPasswordPresenterModule_ProvideModelFactory implements agb {
  private final ForgetPasswordPresenterModule module;

  private final agg<ForgetPasswordModel> modelProvider;

  public ForgetPasswordPresenterModule_ProvideModelFactory(ForgetPasswordPresenterModule module,
      agg<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public RechargeContract.RechargeModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static RechargeContract.RechargeModel proxyProvideModel(
      ForgetPasswordPresenterModule instance, agg<ForgetPasswordModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static ForgetPasswordPresenterModule_ProvideModelFactory create(
      ForgetPasswordPresenterModule module, agg<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static RechargeContract.RechargeModel provideModel(ForgetPasswordPresenterModule instance,
      ForgetPasswordModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
