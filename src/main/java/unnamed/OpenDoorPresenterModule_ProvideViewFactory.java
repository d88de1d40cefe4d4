package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the OpenDoorContract view held by the module given at creation.
 */
public final class OpenDoorPresenterModule_ProvideViewFactory implements Factory<OpenDoorContract.View> {
  private final OpenDoorPresenterModule module;

  public OpenDoorPresenterModule_ProvideViewFactory(OpenDoorPresenterModule module) {
    this.module = module;
  }

  @Override
  public OpenDoorContract.View get() {
    return proxyProvideView(module);
  }

  public static OpenDoorContract.View proxyProvideView(OpenDoorPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static OpenDoorPresenterModule_ProvideViewFactory create(OpenDoorPresenterModule module) {
    return new OpenDoorPresenterModule_ProvideViewFactory(module);
  }

  public static OpenDoorContract.View provideView(OpenDoorPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
