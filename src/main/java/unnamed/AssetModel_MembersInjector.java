/*
 * Sets gson and application on an existing AssetModel; the factory calls it right after
 * construction, gson first.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.alletor.mvp.model.AssetModel;

public final class AssetModel_MembersInjector {
  public static void injectGson(AssetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AssetModel instance, Application application) {
    instance.application = application;
  }
}
