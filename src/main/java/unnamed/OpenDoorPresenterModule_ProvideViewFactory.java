package unnamed;

/**
 * Hands out the AboutUsContract view held by the module given at creation.
 */
public final class OpenDoorPresenterModule_ProvideViewFactory implements agb {
  private final OpenDoorPresenterModule module;

  public OpenDoorPresenterModule_ProvideViewFactory(OpenDoorPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public AboutUsContract.AboutUsView get() {
    return proxyProvideView(module);
  }

  public static AboutUsContract.AboutUsView proxyProvideView(OpenDoorPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static OpenDoorPresenterModule_ProvideViewFactory create(OpenDoorPresenterModule module) {
    return new OpenDoorPresenterModule_ProvideViewFactory(module);
  }

  public static AboutUsContract.AboutUsView provideView(OpenDoorPresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
