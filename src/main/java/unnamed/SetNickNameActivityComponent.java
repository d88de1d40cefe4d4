/*
 * Declares injection into SetNickNameActivity; its Builder takes a SetNickNameContract view and
 * the AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.SetNickNameActivity;

public interface SetNickNameActivityComponent {
  void inject(SetNickNameActivity setNickNameActivity);

  public interface Builder {
    Builder setSetNickNameView(SetNickNameContract.SetNickNameView setNickNameView);
    Builder setAppComponent(AppComponent appComponent);
    SetNickNameActivityComponent build();
  }
}
