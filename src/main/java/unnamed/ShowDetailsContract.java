/*
 * Declares empty model and view interfaces that add nothing to IModel or BaseView.
 */
package unnamed;

public interface ShowDetailsContract {

    interface ShowDetailsModel extends IModel {

    }

    interface ShowDetailsView extends BaseView {

    }


}
