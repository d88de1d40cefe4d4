/*
 * Dagger component whose inject fills a BillFragment's fields.
 */
package unnamed;

import com.alletor.mvp.ui.fragment.BillFragment;

/**
 * Declares only fragment injection and no builder.
 */
public interface BillFragmentComponent {

    void inject(BillFragment fragment);


}
