/*
 * Injects ChargingPileWebViewActivity; its builder takes an OrderContract view and the
 * AppComponent, so this screen uses the order contract's view type.
 */
package unnamed;

import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;

public interface ChargingPileWebViewActivityComponent {

    void inject(ChargingPileWebViewActivity activity);

    interface Builder {

        Builder setOrderView(OrderContract.OrderView view);

        Builder setAppComponent(AppComponent component);

        ChargingPileWebViewActivityComponent build();

    }
}
