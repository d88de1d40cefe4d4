/*
 * Declares injection into VerificationResultActivity; its Builder accepts a
 * VerificationResultContract view plus the AppComponent, and build() returns this component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.VerificationResultActivity;

public interface VerificationResultActivityComponent {
  void inject(VerificationResultActivity verificationResultActivity);

  public interface Builder {
    Builder setVerificationResultView(
        VerificationResultContract.VerificationResultView verificationResultView);
    Builder setAppComponent(AppComponent appComponent);
    VerificationResultActivityComponent build();
  }
}
