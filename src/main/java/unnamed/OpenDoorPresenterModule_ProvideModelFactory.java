package unnamed;

import com.alletor.mvp.model.OpenDoorModel;

/**
 * Gives out the OpenDoorModel from modelProvider, typed as the AboutUsModel contract.
 */
public final class OpenDoorPresenterModule_ProvideModelFactory implements agb {
  private final OpenDoorPresenterModule module;

  private final agg<OpenDoorModel> modelProvider;

  public OpenDoorPresenterModule_ProvideModelFactory(OpenDoorPresenterModule module,
      agg<OpenDoorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public AboutUsContract.AboutUsModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static AboutUsContract.AboutUsModel proxyProvideModel(OpenDoorPresenterModule instance,
      agg<OpenDoorModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static OpenDoorPresenterModule_ProvideModelFactory create(OpenDoorPresenterModule module,
      agg<OpenDoorModel> modelProvider) {
    return new OpenDoorPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static AboutUsContract.AboutUsModel provideModel(OpenDoorPresenterModule instance,
      OpenDoorModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
