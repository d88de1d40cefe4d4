/*
 * build returns the component, and its inject fills the fields of a BillMyActivity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.bill.BillMyActivity;

public interface BillMyComponent {

    void inject(BillMyActivity activity);

    interface Builder {

        /**
         * The builder is given the view instance and the AppComponent.
         */
        Builder setBillMyView(BillMyContract.BillMyView view);

        Builder setAppComponent(AppComponent component);

        BillMyComponent build();

    }
}
