/*
 * get() hands modelProvider to proxyProvideModel, which reads one LoginModel from it and calls
 * provideModel; that in turn runs the module's provideModel and throws NullPointerException on a
 * null result. The module and provider are set once in the constructor, which create() merely
 * wraps, and no result is kept between calls.
 */
package unnamed;

import com.alletor.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives out the LoginModel from modelProvider, typed as the Model contract.
 */
public final class LoginPresenterModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginPresenterModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginPresenterModule_ProvideModelFactory(LoginPresenterModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public LoginContract.Model get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideModel(LoginPresenterModule instance,
      Provider<LoginModel> modelProvider) {
    // The provider is read here, at call time, so a factory can be built before any LoginModel can
    // be made.
    return provideModel(instance, modelProvider.get());
  }

  public static LoginPresenterModule_ProvideModelFactory create(LoginPresenterModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginPresenterModule_ProvideModelFactory(module, modelProvider);
  }

  public static LoginContract.Model provideModel(LoginPresenterModule instance,
      LoginModel model) {
    // The message passed to checkNotNull says null may not be returned here.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
