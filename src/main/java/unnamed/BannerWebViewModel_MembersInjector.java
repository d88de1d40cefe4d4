/*
 * Assigns gson and application on a BannerWebViewModel after construction; both fields must be
 * public and non-final for these writes to compile.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.BannerWebViewModel;

public final class BannerWebViewModel_MembersInjector {
  public static void injectGson(BannerWebViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BannerWebViewModel instance, Application application) {
    instance.application = application;
  }
}
