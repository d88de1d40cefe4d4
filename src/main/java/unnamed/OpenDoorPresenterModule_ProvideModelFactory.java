/*
 * get() draws an OpenDoorModel from modelProvider, passes it through the module's provideModel,
 * and returns it if it is not null, throwing NullPointerException otherwise. The module and
 * provider are held from construction on, the provider is consulted once per call, and no model is
 * cached here, so returning the same object each time depends on modelProvider alone.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.alletor.mvp.model.OpenDoorModel;

/**
 * Gives out the OpenDoorModel from modelProvider, typed as the Model contract.
 */
public final class OpenDoorPresenterModule_ProvideModelFactory implements Factory<OpenDoorContract.Model> {
  private final OpenDoorPresenterModule module;

  private final Provider<OpenDoorModel> modelProvider;

  public OpenDoorPresenterModule_ProvideModelFactory(OpenDoorPresenterModule module,
      Provider<OpenDoorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OpenDoorContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static OpenDoorContract.Model proxyProvideModel(OpenDoorPresenterModule instance,
      Provider<OpenDoorModel> modelProvider) {
    // modelProvider.get() runs before the module is called, so an exception from it leaves the
    // module untouched.
    return provideModel(instance, modelProvider.get());
  }

  public static OpenDoorPresenterModule_ProvideModelFactory create(OpenDoorPresenterModule module,
      Provider<OpenDoorModel> modelProvider) {
    return new OpenDoorPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static OpenDoorContract.Model provideModel(OpenDoorPresenterModule instance,
      OpenDoorModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
