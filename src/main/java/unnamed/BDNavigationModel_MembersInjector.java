/*
 * Sets a BDNavigationModel's public gson and application fields directly, without checks, so a
 * null argument is stored as null.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BDNavigationModel;

public final class BDNavigationModel_MembersInjector {
  public static void injectGson(BDNavigationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BDNavigationModel instance, Application application) {
    instance.application = application;
  }
}
