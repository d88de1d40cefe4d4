package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalModel;

/**
 * Builds a new WithdrawalModel on every create(); nothing is cached between calls.
 */
public final class WithdrawalModelFactory implements agb {

    private final agg<ApiService> apiServiceProvider;

    private final agg<Gson> gsonProvider;

    private final agg<Application> applicationProvider;


    public WithdrawalModelFactory(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object b() {
        return create();
    }

    public WithdrawalModel create() {
        return provideInstance(apiServiceProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls b() on each agg once per build. The api service goes into the constructor, then gson
     * and application are set on the built instance, so those two are unset while the constructor
     * runs.
     */
    public static WithdrawalModel provideInstance(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        WithdrawalModel instance = new WithdrawalModel(apiServiceProvider.b());
        WithdrawalModelInjector.injectGson(instance, gsonProvider.b());
        WithdrawalModelInjector.injectApplication(instance, applicationProvider.b());
        return instance;
    }

    /**
     * Only stores the three aggs; no b() is called until create().
     */
    public static WithdrawalModelFactory newFactory(agg<ApiService> apiServiceProvider, agg<Gson> gsonProvider, agg<Application> applicationProvider) {
        return new WithdrawalModelFactory(apiServiceProvider, gsonProvider, applicationProvider);
    }
}
