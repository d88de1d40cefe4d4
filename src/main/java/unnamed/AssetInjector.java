/*
 * Declares one method that injects dependencies into an AssetFragment.
 */
package unnamed;

import com.alletor.mvp.ui.fragment.AssetFragment;

public interface AssetInjector {

    void inject(AssetFragment fragment);


}
