/*
 * Declares one injection target, MainActivity, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.activity.MainActivity;

public interface MainActivityComponent {
  void inject(MainActivity mainActivity);
}
