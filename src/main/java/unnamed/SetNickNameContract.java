/*
 * Declares empty model and view interfaces that add nothing to IModel or BaseView.
 */
package unnamed;

public interface SetNickNameContract {

    interface SetNickNameModel extends IModel {

    }

    interface SetNickNameView extends BaseView {

    }
}
