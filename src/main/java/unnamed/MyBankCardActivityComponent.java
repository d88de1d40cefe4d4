/*
 * Declares injection into MyBankCardActivity; its Builder takes a BankMessageContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.MyBankCardActivity;

public interface MyBankCardActivityComponent {
  void inject(MyBankCardActivity myBankCardActivity);

  public interface Builder {
    Builder setBankMessageView(BankMessageContract.BankMessageView bankMessageView);
    Builder setAppComponent(AppComponent appComponent);
    MyBankCardActivityComponent build();
  }
}
