/*
 * Gives the LoginContract.View that its module holds, through proxyProvideView and provideView to
 * getView. As the module assigns the view only when constructed, each get() returns the same view;
 * a null one makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPresenterModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginPresenterModule module;

  public LoginPresenterModule_ProvideViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  public LoginContract.View get() {
    return proxyProvideView(module);
  }

  public static LoginContract.View proxyProvideView(LoginPresenterModule instance) {
    return provideView(instance);
  }

  public static LoginPresenterModule_ProvideViewFactory create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideViewFactory(module);
  }

  public static LoginContract.View provideView(LoginPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
