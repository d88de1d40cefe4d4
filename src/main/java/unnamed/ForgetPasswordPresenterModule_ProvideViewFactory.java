package unnamed;

/**
 * Hands out the RechargeContract view held by the module given at creation.
 */
public final class ForgetPasswordPresenterModule_ProvideViewFactory implements agb {
  private final ForgetPasswordPresenterModule module;

  public ForgetPasswordPresenterModule_ProvideViewFactory(ForgetPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public RechargeContract.RechargeView get() {
    return proxyProvideView(module);
  }

  public static RechargeContract.RechargeView proxyProvideView(ForgetPasswordPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static ForgetPasswordPresenterModule_ProvideViewFactory create(
      ForgetPasswordPresenterModule module) {
    return new ForgetPasswordPresenterModule_ProvideViewFactory(module);
  }

  public static RechargeContract.RechargeView provideView(ForgetPasswordPresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
