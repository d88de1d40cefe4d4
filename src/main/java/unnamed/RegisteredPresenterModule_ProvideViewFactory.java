package unnamed;

/**
 * Hands out the PayPasswordContract view held by the module given at creation.
 */
public final class RegisteredPresenterModule_ProvideViewFactory implements agb {
  private final RegisteredPresenterModule module;

  public RegisteredPresenterModule_ProvideViewFactory(RegisteredPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public PayPasswordContract.PayPasswordView get() {
    return proxyProvideView(module);
  }

  public static PayPasswordContract.PayPasswordView proxyProvideView(
      RegisteredPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static RegisteredPresenterModule_ProvideViewFactory create(
      RegisteredPresenterModule module) {
    return new RegisteredPresenterModule_ProvideViewFactory(module);
  }

  public static PayPasswordContract.PayPasswordView provideView(
      RegisteredPresenterModule instance) {
    // The message passed to age.a forbids a null view from this module.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
