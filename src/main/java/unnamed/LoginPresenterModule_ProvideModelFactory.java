package unnamed;

import com.alletor.mvp.model.LoginModel;

/**
 * Gives out the LoginModel from modelProvider, typed as LoginModel2.
 */
public final class LoginPresenterModule_ProvideModelFactory implements agb {
  private final LoginPresenterModule module;

  private final agg<LoginModel> modelProvider;

  public LoginPresenterModule_ProvideModelFactory(LoginPresenterModule module,
      agg<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public LoginContract.LoginModel2 get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static LoginContract.LoginModel2 proxyProvideModel(LoginPresenterModule instance,
      agg<LoginModel> modelProvider) {
    // Asks modelProvider on every call; this class keeps no copy of the result.
    return provideModel(instance, modelProvider.b());
  }

  public static LoginPresenterModule_ProvideModelFactory create(LoginPresenterModule module,
      agg<LoginModel> modelProvider) {
    return new LoginPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static LoginContract.LoginModel2 provideModel(LoginPresenterModule instance,
      LoginModel model) {
    // The message passed to age.a says null may not be returned here.
    return age.a(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
