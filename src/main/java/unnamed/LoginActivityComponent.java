/*
 * Declares one injection target, LoginActivity, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.activity.login.LoginActivity;

public interface LoginActivityComponent {
  void inject(LoginActivity loginActivity);
}
