/*
 * Declares injection into TicketActivity, with a Builder taking a TicketContract view and the
 * AppComponent.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.TicketActivity;

public interface TicketActivityComponent {
  void inject(TicketActivity ticketActivity);

  public interface Builder {
    Builder setTicketView(TicketContract.TicketView ticketView);
    Builder setAppComponent(AppComponent appComponent);
    TicketActivityComponent build();
  }
}
