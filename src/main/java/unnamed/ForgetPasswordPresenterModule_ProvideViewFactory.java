/*
 * Returns the ForgetPasswordContract.View stored in the module it was built with, via
 * proxyProvideView, provideView and the module's getView. Because the module sets its view only in
 * the constructor, every get() returns that same view, and a module created with a null view makes
 * each get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordPresenterModule_ProvideViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordPresenterModule module;

  public ForgetPasswordPresenterModule_ProvideViewFactory(ForgetPasswordPresenterModule module) {
    this.module = module;
  }

  public ForgetPasswordContract.View get() {
    return proxyProvideView(module);
  }

  public static ForgetPasswordContract.View proxyProvideView(ForgetPasswordPresenterModule instance) {
    return provideView(instance);
  }

  public static ForgetPasswordPresenterModule_ProvideViewFactory create(
      ForgetPasswordPresenterModule module) {
    return new ForgetPasswordPresenterModule_ProvideViewFactory(module);
  }

  public static ForgetPasswordContract.View provideView(ForgetPasswordPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
