/*
 * Declares injection into ShowResultActivity; its Builder takes a ShowResultContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.withdrawal.ShowResultActivity;

public interface ShowResultActivityComponent {
  void inject(ShowResultActivity showResultActivity);

  public interface Builder {
    Builder setShowResultView(ShowResultContract.ShowResultView showResultView);
    Builder setAppComponent(AppComponent appComponent);
    ShowResultActivityComponent build();
  }
}
