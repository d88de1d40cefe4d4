/*
 * Declares one injection target, OpenDoorFragment, and no Builder.
 */
package unnamed;

import com.alletor.mvp.ui.fragment.OpenDoorFragment;

public interface OpenDoorFragmentComponent {
  void inject(OpenDoorFragment openDoorFragment);
}
