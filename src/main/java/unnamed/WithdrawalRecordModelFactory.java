package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WithdrawalRecordModel on every create(); no instance is shared between calls.
 */
public final class WithdrawalRecordModelFactory implements Factory<WithdrawalRecordModel> {

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;


    public WithdrawalRecordModelFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawalRecordModel get() {
        return create();
    }

    public WithdrawalRecordModel create() {
        return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls get() on each provider once per build. The api service is passed to the constructor, and gson
     * and application are written afterwards, so the constructor cannot see them.
     */
    public static WithdrawalRecordModel provideInstance(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        WithdrawalRecordModel instance = new WithdrawalRecordModel(apiServiceProvider.get());
        WithdrawalRecordModelInjector.injectGson(instance, gsonProvider.get());
        WithdrawalRecordModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is built until create() runs.
     */
    public static WithdrawalRecordModelFactory newFactory(Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawalRecordModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
    }
}
