package unnamed;

/**
 * Hands out the view held by the module given at creation.
 */
public final class LoginPresenterModule_ProvideViewFactory implements agb {
  private final LoginPresenterModule module;

  public LoginPresenterModule_ProvideViewFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  public LoginContract.LoginView get() {
    return proxyProvideView(module);
  }

  public static LoginContract.LoginView proxyProvideView(LoginPresenterModule instance) {
    // Reads the module on every call, so a later view change shows up.
    return provideView(instance);
  }

  public static LoginPresenterModule_ProvideViewFactory create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideViewFactory(module);
  }

  public static LoginContract.LoginView provideView(LoginPresenterModule instance) {
    // The message passed to age.a forbids a null view.
    return age.a(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
