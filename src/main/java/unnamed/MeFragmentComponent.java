/*
 * Declares one injection target, MeFragment, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.fragment.MeFragment;

public interface MeFragmentComponent {
  void inject(MeFragment meFragment);
}
