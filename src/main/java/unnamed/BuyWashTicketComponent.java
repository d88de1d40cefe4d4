/*
 * Injects BuyWashTicketActivity from a component built with a WashCarTicketContract view and the
 * AppComponent, so this screen shares the wash-ticket view type.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.BuyWashTicketActivity;

public interface BuyWashTicketComponent {

    void inject(BuyWashTicketActivity activity);

    interface Builder {

        Builder setWashCarTicketView(WashCarTicketContract.WashCarTicketView view);

        Builder setAppComponent(AppComponent component);

        BuyWashTicketComponent build();

    }
}
