/*
 * Pairs the model and view types; the history component's builder takes this view.
 */
package unnamed;

/**
 * Both interfaces are empty and rely on their base interfaces.
 */
public interface WashCarHistoryContract {


    interface WashCarHistoryModel extends IModel {

    }

    interface WashCarHistoryView extends BaseView {


    }


}
