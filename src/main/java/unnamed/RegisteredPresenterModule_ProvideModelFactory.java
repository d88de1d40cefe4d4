package unnamed;

import com.alletor.mvp.model.RegisteredModel;

/**
 * Gives out the RegisteredModel from modelProvider, typed as the PayPasswordModel contract.
 */
public final class RegisteredPresenterModule_ProvideModelFactory implements agb {
  private final RegisteredPresenterModule module;

  private final agg<RegisteredModel> modelProvider;

  public RegisteredPresenterModule_ProvideModelFactory(RegisteredPresenterModule module,
      agg<RegisteredModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public PayPasswordContract.PayPasswordModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static PayPasswordContract.PayPasswordModel proxyProvideModel(
      RegisteredPresenterModule instance, agg<RegisteredModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static RegisteredPresenterModule_ProvideModelFactory create(
      RegisteredPresenterModule module, agg<RegisteredModel> modelProvider) {
    return new RegisteredPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static PayPasswordContract.PayPasswordModel provideModel(
      RegisteredPresenterModule instance, RegisteredModel model) {
    // The message passed to age.a says null may not be returned here, for either contract.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
