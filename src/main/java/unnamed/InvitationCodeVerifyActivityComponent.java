/*
 * Declares injection into InvitationCodeVerifyActivity; its nested Builder accepts an
 * InvitationCodeVerifyContract view plus the AppComponent, and build() returns this component
 * type.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.InvitationCodeVerifyActivity;

public interface InvitationCodeVerifyActivityComponent {
  void inject(InvitationCodeVerifyActivity invitationCodeVerifyActivity);

  public interface Builder {
    Builder setInvitationCodeVerifyView(
        InvitationCodeVerifyContract.InvitationCodeVerifyView invitationCodeVerifyView);
    Builder setAppComponent(AppComponent appComponent);
    InvitationCodeVerifyActivityComponent build();
  }
}
