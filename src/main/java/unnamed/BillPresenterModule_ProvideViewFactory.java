/*
 * Returns the BillViewContract stored in the module given at construction, reached via
 * proxyProvideView, provideView and getView. The module assigns its view only in its constructor,
 * so each get() gives the same view; if that view was null, get() throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillPresenterModule_ProvideViewFactory implements Factory<BillContract.BillViewContract> {
  private final BillPresenterModule module;

  public BillPresenterModule_ProvideViewFactory(BillPresenterModule module) {
    this.module = module;
  }

  @Override
  public BillContract.BillViewContract get() {
    return proxyProvideView(module);
  }

  public static BillContract.BillViewContract proxyProvideView(BillPresenterModule instance) {
    return provideView(instance);
  }

  public static BillPresenterModule_ProvideViewFactory create(BillPresenterModule module) {
    return new BillPresenterModule_ProvideViewFactory(module);
  }

  public static BillContract.BillViewContract provideView(BillPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
