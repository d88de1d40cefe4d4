/*
 * Supplies AmountContract.AmountModel: get() asks modelProvider for an AssetModel, passes it to
 * the module's provideModel and null-checks what comes back. The module and provider are fixed at
 * construction and modelProvider is consulted on every call, so whether the same AssetModel comes
 * back each time depends only on that provider.
 */
package unnamed;

import com.alletor.mvp.model.AssetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetPresenterModule_ProvideModelFactory implements Factory<AmountContract.AmountModel> {
  private final AssetPresenterModule module;

  private final Provider<AssetModel> modelProvider;

  public AssetPresenterModule_ProvideModelFactory(AssetPresenterModule module,
      Provider<AssetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AmountContract.AmountModel get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static AmountContract.AmountModel proxyProvideModel(AssetPresenterModule instance,
      Provider<AssetModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static AssetPresenterModule_ProvideModelFactory create(AssetPresenterModule module,
      Provider<AssetModel> modelProvider) {
    return new AssetPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * A null result throws NullPointerException carrying the message below; with the module shown,
   * this happens only if modelProvider yields null.
   */
  public static AmountContract.AmountModel provideModel(AssetPresenterModule instance,
      AssetModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
