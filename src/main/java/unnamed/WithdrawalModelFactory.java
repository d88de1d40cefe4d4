package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WithdrawalModel on every create(); nothing is cached between calls.
 */
public final class WithdrawalModelFactory implements Factory<WithdrawalModel> {

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    public WithdrawalModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawalModel get() {
        return create();
    }

    public WithdrawalModel create() {
        return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls get() on each provider once per build. The api service goes into the constructor, then gson
     * and application are set on the built instance, so those two are unset while the constructor
     * runs.
     */
    public static WithdrawalModel provideInstance(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        WithdrawalModel instance = new WithdrawalModel(apiServiceProvider.get());
        WithdrawalModelInjector.injectGson(instance, gsonProvider.get());
        WithdrawalModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the three providers; no get() is called until create().
     */
    public static WithdrawalModelFactory newFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawalModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
    }
}
