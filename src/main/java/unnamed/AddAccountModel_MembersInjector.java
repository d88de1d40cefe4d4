/*
 * Sets gson and application directly on an AddAccountModel, storing whatever is passed, null
 * included; the fields must be public across packages.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AddAccountModel;

public final class AddAccountModel_MembersInjector {
  public static void injectGson(AddAccountModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddAccountModel instance, Application application) {
    instance.application = application;
  }
}
