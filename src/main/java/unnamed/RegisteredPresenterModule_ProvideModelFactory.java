/*
 * On each get(), one RegisteredModel is read from modelProvider, given to the module's
 * provideModel and checked for null, with NullPointerException on a null result. The factory holds
 * its module and provider from construction and caches nothing, so it returns the same model twice
 * only if modelProvider does; the static methods let holders of a module run these steps directly.
 */
package unnamed;

import com.alletor.mvp.model.RegisteredModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives out the RegisteredModel from modelProvider, typed as the Model contract.
 */
public final class RegisteredPresenterModule_ProvideModelFactory implements Factory<RegisteredContract.Model> {
  private final RegisteredPresenterModule module;

  private final Provider<RegisteredModel> modelProvider;

  public RegisteredPresenterModule_ProvideModelFactory(RegisteredPresenterModule module,
      Provider<RegisteredModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisteredContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static RegisteredContract.Model proxyProvideModel(
      RegisteredPresenterModule instance, Provider<RegisteredModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static RegisteredPresenterModule_ProvideModelFactory create(
      RegisteredPresenterModule module, Provider<RegisteredModel> modelProvider) {
    return new RegisteredPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Accepts a ready RegisteredModel, so it does not touch any provider.
   */
  public static RegisteredContract.Model provideModel(
      RegisteredPresenterModule instance, RegisteredModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
