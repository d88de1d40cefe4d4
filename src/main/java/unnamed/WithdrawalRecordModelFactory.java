package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalRecordModel;

/**
 * Builds a new WithdrawalRecordModel on every create(); no instance is shared between calls.
 */
public final class WithdrawalRecordModelFactory implements agb {

    private final agg<ApiService> apiServiceProvider;

    private final agg<Gson> gsonProvider;

    private final agg<Application> applicationProvider;


    public WithdrawalRecordModelFactory(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object b() {
        return create();
    }

    public WithdrawalRecordModel create() {
        return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls b() on each agg once per build. The api service is passed to the constructor, and gson
     * and application are written afterwards, so the constructor cannot see them.
     */
    public static WithdrawalRecordModel provideInstance(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        WithdrawalRecordModel instance = new WithdrawalRecordModel(apiServiceProvider.b());
        WithdrawalRecordModelInjector.injectGson(instance, gsonProvider.b());
        WithdrawalRecordModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Only stores the aggs; nothing is built until create() runs.
     */
    public static WithdrawalRecordModelFactory newFactory(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        return new WithdrawalRecordModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
    }
}
