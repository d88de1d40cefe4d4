/*
 * Each get() reads one MeModel from modelProvider and returns what the module's provideModel makes
 * of it, after a null check. Both the module and the provider are fixed once the factory is built,
 * by constructor or create(), and the factory stores no result.
 */
package unnamed;

import com.alletor.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives out the MeModel from modelProvider, typed as MeContract.Model.
 */
public final class MePresenterModule_ProvideModelFactory implements Factory<MeContract.Model> {
  private final MePresenterModule module;

  private final Provider<MeModel> modelProvider;

  public MePresenterModule_ProvideModelFactory(MePresenterModule module,
      Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static MeContract.Model proxyProvideModel(MePresenterModule instance,
      Provider<MeModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static MePresenterModule_ProvideModelFactory create(MePresenterModule module,
      Provider<MeModel> modelProvider) {
    return new MePresenterModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The module hands the MeModel back unchanged, so this check fails, with NullPointerException,
   * only when modelProvider supplied null.
   */
  public static MeContract.Model provideModel(MePresenterModule instance,
      MeModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
