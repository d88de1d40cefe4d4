package unnamed;

import com.alletor.mvp.ui.activity.asset.WashCarVouchersActivity;

/**
 * Injects one WashCarVouchersActivity from the pieces set on its Builder.
 */
public interface WashCarVouchersActivitySubcomponent {
    void inject(WashCarVouchersActivity activity);

    public interface Builder {
        WashCarVouchersActivitySubcomponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Takes a TicketContract view, not a module object, despite the setter's name.
         */
        Builder setWashCarVouchersModule(TicketContract.TicketView TicketContract);
    }
}
