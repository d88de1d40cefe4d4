/*
 * Declares one injection target, ForgetPasswordActivity, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.activity.login.ForgetPasswordActivity;

public interface ForgetPasswordActivityComponent {
  void inject(ForgetPasswordActivity forgetPasswordActivity);
}
