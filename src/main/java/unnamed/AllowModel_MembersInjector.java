/*
 * Fills an AllowModel's gson and application fields after construction; this compiles only because
 * those fields are public and non-final.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AllowModel;

public final class AllowModel_MembersInjector {
  public static void injectGson(AllowModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AllowModel instance, Application application) {
    instance.application = application;
  }
}
