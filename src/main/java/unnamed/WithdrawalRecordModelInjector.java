/*
 * Static setters that WithdrawalRecordModelFactory runs after construction, putting a Gson and
 * then an Application into a WithdrawalRecordModel's fields.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalRecordModel;

public final class WithdrawalRecordModelInjector {

    /**
     * 注入Gson
     *
     * @param instance
     * @param gson
     */
    public static void injectGson(WithdrawalRecordModel instance, Gson gson) {
        // No null check is made, and a second call overwrites the first value.
        instance.gson = gson;
    }

    /**
     * 注入Application
     *
     * @param instance
     * @param application
     */
    public static void injectApplication(WithdrawalRecordModel instance, Application application) {
        instance.application = application;
    }

}
