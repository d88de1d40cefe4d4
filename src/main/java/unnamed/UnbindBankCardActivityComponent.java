/*
 * Declares injection into UnbindBankCardActivity; its Builder takes an UnbindBankCardContract view
 * and the AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.UnbindBankCardActivity;

public interface UnbindBankCardActivityComponent {
  void inject(UnbindBankCardActivity unbindBankCardActivity);

  public interface Builder {
    Builder setUnbindBankCardView(UnbindBankCardContract.UnbindBankCardView unbindBankCardView);
    Builder setAppComponent(AppComponent appComponent);
    UnbindBankCardActivityComponent build();
  }
}
