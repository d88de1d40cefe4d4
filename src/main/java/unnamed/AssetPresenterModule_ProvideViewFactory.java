package unnamed;

/**
 * Hands out the view held by the module given at creation.
 */
public final class AssetPresenterModule_ProvideViewFactory implements agb {
  private final AssetPresenterModule module;

  public AssetPresenterModule_ProvideViewFactory(AssetPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public AmountContract.AmountView get() {
    return proxyProvideView(module);
  }

  public static AmountContract.AmountView proxyProvideView(AssetPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static AssetPresenterModule_ProvideViewFactory create(AssetPresenterModule module) {
    return new AssetPresenterModule_ProvideViewFactory(module);
  }

  public static AmountContract.AmountView provideView(AssetPresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
