/*
 * Static setters that WithdrawalModelFactory calls after the constructor, writing a Gson and then
 * an Application into a WithdrawalModel's fields.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WithdrawalModel;

public final class WithdrawalModelInjector {

    /**
     * 注入Gson
     *
     * @param instance
     * @param gson
     */
    public static void injectGson(WithdrawalModel instance, Gson gson) {
        // Stores the value as given, null included, and replaces any earlier one.
        instance.gson = gson;
    }

    /**
     * 注入Application
     *
     * @param instance
     * @param application
     */
    public static void injectApplication(WithdrawalModel instance, Application application) {
        instance.application = application;
    }

}
