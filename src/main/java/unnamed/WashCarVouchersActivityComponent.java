/*
 * Component contract for the vouchers activity: the chained Builder takes the AppComponent and the
 * contract view, build() returns the component, and inject then fills the activity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.WashCarVouchersActivity;

/**
 * Injects one WashCarVouchersActivity from the pieces set on its Builder.
 */
public interface WashCarVouchersActivityComponent {
    void inject(WashCarVouchersActivity activity);

    public interface Builder {
        WashCarVouchersActivityComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Takes a WashCarVouchersContract view, not a module object, despite the setter's name.
         */
        Builder setWashCarVouchersView(WashCarVouchersContract.WashCarVouchersView view);
    }
}
