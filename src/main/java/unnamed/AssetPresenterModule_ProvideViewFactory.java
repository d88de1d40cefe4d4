/*
 * Supplies the AmountView held by the module, through get(), proxyProvideView, provideView and the
 * module's getView. The module sets its view only in its constructor, so every call returns that
 * one view, and a module built with null makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetPresenterModule_ProvideViewFactory implements Factory<AmountContract.AmountView> {
  private final AssetPresenterModule module;

  public AssetPresenterModule_ProvideViewFactory(AssetPresenterModule module) {
    this.module = module;
  }

  @Override
  public AmountContract.AmountView get() {
    return proxyProvideView(module);
  }

  public static AmountContract.AmountView proxyProvideView(AssetPresenterModule instance) {
    return provideView(instance);
  }

  public static AssetPresenterModule_ProvideViewFactory create(AssetPresenterModule module) {
    return new AssetPresenterModule_ProvideViewFactory(module);
  }

  public static AmountContract.AmountView provideView(AssetPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
