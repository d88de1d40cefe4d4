/*
 * Declares injection into ShowDetailsActivity; its Builder takes a ShowDetailsContract view and
 * the AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.withdrawal.ShowDetailsActivity;

public interface ShowDetailsActivityComponent {
  void inject(ShowDetailsActivity showDetailsActivity);

  public interface Builder {
    Builder setShowDetailsView(ShowDetailsContract.ShowDetailsView showDetailsView);
    Builder setAppComponent(AppComponent appComponent);
    ShowDetailsActivityComponent build();
  }
}
