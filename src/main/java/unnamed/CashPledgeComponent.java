/*
 * Injects CashPledgeActivity; its builder takes a DepositContract view, not a cash-pledge one,
 * plus the AppComponent.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;

public interface CashPledgeComponent {

    void inject(CashPledgeActivity activity);

    interface Builder {

        Builder setDepositView(DepositContract.DepositView view);

        Builder setAppComponent(AppComponent component);

        CashPledgeComponent build();

    }
}
