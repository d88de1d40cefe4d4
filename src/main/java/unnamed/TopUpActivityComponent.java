/*
 * Declares injection into TopUpActivity, with a Builder taking a TopUpContract view and the
 * AppComponent.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.TopUpActivity;

public interface TopUpActivityComponent {
  void inject(TopUpActivity topUpActivity);

  public interface Builder {
    Builder setTopUpView(TopUpContract.TopUpView topUpView);
    Builder setAppComponent(AppComponent appComponent);
    TopUpActivityComponent build();
  }
}
