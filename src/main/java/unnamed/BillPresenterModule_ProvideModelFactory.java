/*
 * Supplies BillContract.BillModelContract: each get() pulls a BillModel from modelProvider, runs
 * it through the module's provideModel and null-checks the result. The static methods let the same
 * steps run without a factory object, given a module and provider or, for provideModel, a ready
 * BillModel.
 */
package unnamed;

import com.alletor.mvp.model.BillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillPresenterModule_ProvideModelFactory implements Factory<BillContract.BillModelContract> {
  private final BillPresenterModule module;

  private final Provider<BillModel> modelProvider;

  public BillPresenterModule_ProvideModelFactory(BillPresenterModule module,
      Provider<BillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillContract.BillModelContract get() {
    // The provider itself is passed, not its value, so it is read once per get() inside
    // proxyProvideModel.
    return proxyProvideModel(module, modelProvider);
  }

  public static BillContract.BillModelContract proxyProvideModel(BillPresenterModule instance,
      Provider<BillModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static BillPresenterModule_ProvideModelFactory create(BillPresenterModule module,
      Provider<BillModel> modelProvider) {
    return new BillPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static BillContract.BillModelContract provideModel(BillPresenterModule instance,
      BillModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
