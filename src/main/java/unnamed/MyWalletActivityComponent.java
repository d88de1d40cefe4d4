/*
 * Declares injection into MyWalletActivity; its Builder takes a MyWalletContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.bill.MyWalletActivity;

public interface MyWalletActivityComponent {
  void inject(MyWalletActivity myWalletActivity);

  public interface Builder {
    Builder setMyWalletView(MyWalletContract.MyWalletView myWalletView);
    Builder setAppComponent(AppComponent appComponent);
    MyWalletActivityComponent build();
  }
}
