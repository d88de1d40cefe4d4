/*
 * Assigns gson and application straight onto a built AccountNumberBindModel; the model lives in
 * another package, so both fields must be public.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AccountNumberBindModel;

public final class AccountNumberBindModel_MembersInjector {
  public static void injectGson(AccountNumberBindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountNumberBindModel instance, Application application) {
    instance.application = application;
  }
}
