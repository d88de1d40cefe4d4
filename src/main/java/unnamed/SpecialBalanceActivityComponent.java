/*
 * Declares injection into SpecialBalanceActivity; its Builder takes a SpecialBalanceContract view
 * and the AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.SpecialBalanceActivity;

public interface SpecialBalanceActivityComponent {
  void inject(SpecialBalanceActivity specialBalanceActivity);

  public interface Builder {
    Builder setSpecialBalanceView(SpecialBalanceContract.SpecialBalanceView specialBalanceView);
    Builder setAppComponent(AppComponent appComponent);
    SpecialBalanceActivityComponent build();
  }
}
