/*
 * Groups a model and a view type under one contract name.
 */
package unnamed;

/**
 * Marker contract with no model calls and no view callbacks.
 */
public interface TicketContract {

    interface TicketModel extends IModel {

    }

    interface TicketView extends BaseView {

    }


}
