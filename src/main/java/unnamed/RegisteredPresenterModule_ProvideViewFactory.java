/*
 * Returns the RegisteredContract.View kept in its module, by way of proxyProvideView, provideView
 * and the module's getView. The module's view is set only by its constructor, so each get() gives
 * the same view, and a module built with a null view makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredPresenterModule_ProvideViewFactory implements Factory<RegisteredContract.View> {
  private final RegisteredPresenterModule module;

  public RegisteredPresenterModule_ProvideViewFactory(RegisteredPresenterModule module) {
    this.module = module;
  }

  public RegisteredContract.View get() {
    return proxyProvideView(module);
  }

  public static RegisteredContract.View proxyProvideView(
      RegisteredPresenterModule instance) {
    return provideView(instance);
  }

  public static RegisteredPresenterModule_ProvideViewFactory create(
      RegisteredPresenterModule module) {
    return new RegisteredPresenterModule_ProvideViewFactory(module);
  }

  public static RegisteredContract.View provideView(
      RegisteredPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
