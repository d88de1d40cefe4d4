/*
 * Each get() runs proxyProvideModel, which reads modelProvider once, and then provideModel, which
 * calls the module's provideModel and throws NullPointerException if the result is null. The
 * module and provider are fixed when the factory is made through the constructor or create(), and
 * nothing is cached between calls.
 */
package unnamed;

import com.alletor.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives out the ForgetPasswordModel from modelProvider, typed as the Model contract.
 */
public final class ForgetPasswordPresenterModule_ProvideModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordPresenterModule module;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordPresenterModule_ProvideModelFactory(ForgetPasswordPresenterModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ForgetPasswordContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static ForgetPasswordContract.Model proxyProvideModel(
      ForgetPasswordPresenterModule instance, Provider<ForgetPasswordModel> modelProvider) {
    // Example: two get() calls mean two modelProvider.get() calls; they return the same object
    // only if modelProvider does.
    return provideModel(instance, modelProvider.get());
  }

  public static ForgetPasswordPresenterModule_ProvideModelFactory create(
      ForgetPasswordPresenterModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready ForgetPasswordModel, so it also serves callers that have no provider.
   */
  public static ForgetPasswordContract.Model provideModel(ForgetPasswordPresenterModule instance,
      ForgetPasswordModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
