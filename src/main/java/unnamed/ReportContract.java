package unnamed;

/**
 * Marker contract with no model calls and no view callbacks.
 */
public interface ReportContract {

    interface TicketModel2 extends IModel {

    }

    interface TicketView extends BaseView {

    }


}
