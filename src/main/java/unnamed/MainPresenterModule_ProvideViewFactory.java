/*
 * Returns the MainContract.View held by its module, via proxyProvideView, provideView and getView.
 * The module assigns the view only in its constructor, so every get() yields that view, and a
 * module made with null makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainPresenterModule module;

  public MainPresenterModule_ProvideViewFactory(MainPresenterModule module) {
    this.module = module;
  }

  public MainContract.View get() {
    return proxyProvideView(module);
  }

  public static MainContract.View proxyProvideView(MainPresenterModule instance) {
    return provideView(instance);
  }

  public static MainPresenterModule_ProvideViewFactory create(MainPresenterModule module) {
    return new MainPresenterModule_ProvideViewFactory(module);
  }

  public static MainContract.View provideView(MainPresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
