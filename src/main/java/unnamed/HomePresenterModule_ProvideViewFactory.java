package unnamed;

/**
 * Hands out the view held by the module given at creation.
 */
public final class HomePresenterModule_ProvideViewFactory implements agb {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideViewFactory(HomePresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public HomeContract.HomeView get() {
    return proxyProvideView(module);
  }

  public static HomeContract.HomeView proxyProvideView(HomePresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static HomePresenterModule_ProvideViewFactory create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideViewFactory(module);
  }

  public static HomeContract.HomeView provideView(HomePresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
