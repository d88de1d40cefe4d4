/*
 * Declares injection into PersonInfoActivity; its Builder takes a PersonInfoContract view and the
 * AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.PersonInfoActivity;

public interface PersonInfoActivityComponent {
  void inject(PersonInfoActivity personInfoActivity);

  public interface Builder {
    Builder setPersonInfoView(PersonInfoContract.PersonInfoView personInfoView);
    Builder setAppComponent(AppComponent appComponent);
    PersonInfoActivityComponent build();
  }
}
