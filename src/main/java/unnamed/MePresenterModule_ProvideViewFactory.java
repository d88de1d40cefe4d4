package unnamed;

/**
 * Hands out the DepositContract2 view held by the module given at creation.
 */
public final class MePresenterModule_ProvideViewFactory implements agb {
  private final MePresenterModule module;

  public MePresenterModule_ProvideViewFactory(MePresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public DepositContract2.DepositView get() {
    return proxyProvideView(module);
  }

  public static DepositContract2.DepositView proxyProvideView(MePresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static MePresenterModule_ProvideViewFactory create(MePresenterModule module) {
    return new MePresenterModule_ProvideViewFactory(module);
  }

  public static DepositContract2.DepositView provideView(MePresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
