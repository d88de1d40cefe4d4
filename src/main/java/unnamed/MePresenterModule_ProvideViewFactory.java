package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MeContract view held by the module given at creation.
 */
public final class MePresenterModule_ProvideViewFactory implements Factory<MeContract.View> {
  private final MePresenterModule module;

  public MePresenterModule_ProvideViewFactory(MePresenterModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    return proxyProvideView(module);
  }

  public static MeContract.View proxyProvideView(MePresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static MePresenterModule_ProvideViewFactory create(MePresenterModule module) {
    return new MePresenterModule_ProvideViewFactory(module);
  }

  public static MeContract.View provideView(MePresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
