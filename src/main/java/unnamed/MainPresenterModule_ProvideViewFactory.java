package unnamed;

/**
 * Hands out the UpdateContract view held by the module given at creation.
 */
public final class MainPresenterModule_ProvideViewFactory implements agb {
  private final MainPresenterModule module;

  public MainPresenterModule_ProvideViewFactory(MainPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public UpdateContract.UpdateView get() {
    return proxyProvideView(module);
  }

  public static UpdateContract.UpdateView proxyProvideView(MainPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static MainPresenterModule_ProvideViewFactory create(MainPresenterModule module) {
    return new MainPresenterModule_ProvideViewFactory(module);
  }

  public static UpdateContract.UpdateView provideView(MainPresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
