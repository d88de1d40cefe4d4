/*
 * Declares one injection target, HomeFragment, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {
  void inject(HomeFragment homeFragment);
}
