/*
 * Declares one injection target, RegisteredActivity, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.activity.login.RegisteredActivity;

public interface RegisteredActivityComponent {
  void inject(RegisteredActivity registeredActivity);
}
