/*
 * Returns the HomeContract.View kept by its module, going get(), proxyProvideView, provideView,
 * getView. The module only sets the view in its constructor, so all calls give one view, and a
 * null view makes get() throw NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideViewFactory(HomePresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return proxyProvideView(module);
  }

  public static HomeContract.View proxyProvideView(HomePresenterModule instance) {
    return provideView(instance);
  }

  public static HomePresenterModule_ProvideViewFactory create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideViewFactory(module);
  }

  public static HomeContract.View provideView(HomePresenterModule instance) {
    // The message passed to checkNotNull forbids a null view.
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
