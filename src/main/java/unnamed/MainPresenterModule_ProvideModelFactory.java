/*
 * Obtains a MainModel from modelProvider on every get(), runs it through the module's
 * provideModel, and returns it after a null check that throws NullPointerException on null. The
 * static methods repeat the same steps for callers holding a module and either a provider or a
 * ready MainModel; the factory itself keeps no result between calls.
 */
package unnamed;

import com.alletor.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives out the MainModel from modelProvider, typed as the Model contract.
 */
public final class MainPresenterModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainPresenterModule module;

  private final Provider<MainModel> modelProvider;

  public MainPresenterModule_ProvideModelFactory(MainPresenterModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public MainContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static MainContract.Model proxyProvideModel(MainPresenterModule instance,
      Provider<MainModel> modelProvider) {
    // Reading the provider here, not in the constructor, delays building the MainModel until it is
    // needed.
    return provideModel(instance, modelProvider.get());
  }

  public static MainPresenterModule_ProvideModelFactory create(MainPresenterModule module,
      Provider<MainModel> modelProvider) {
    return new MainPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideModel(MainPresenterModule instance,
      MainModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
