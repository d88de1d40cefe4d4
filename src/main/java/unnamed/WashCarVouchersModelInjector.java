/*
 * Static setters that write a Gson and an Application straight into a WashCarVouchersModel's
 * fields once it exists.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.WashCarVouchersModel;

public final class WashCarVouchersModelInjector {

    /**
     * 注入Gson
     *
     * @param instance
     * @param gson
     */
    public static void injectGson(WashCarVouchersModel instance, Gson gson) {
        // No null check, and any earlier value is overwritten.
        instance.gson = gson;
    }

    /**
     * 注入Application
     *
     * @param instance
     * @param application
     */
    public static void injectApplication(WashCarVouchersModel instance, Application application) {
        instance.application = application;
    }

}
