/*
 * Declares injection into SettingTradePWDActivity; its Builder takes a SettingTradePWDContract
 * view and the AppComponent, then build() returns the component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;

public interface SettingTradePWDActivityComponent {
  void inject(SettingTradePWDActivity settingTradePWDActivity);

  public interface Builder {
    Builder setSettingTradePWDView(SettingTradePWDContract.SettingTradePWDView settingTradePWDView);
    Builder setAppComponent(AppComponent appComponent);
    SettingTradePWDActivityComponent build();
  }
}
