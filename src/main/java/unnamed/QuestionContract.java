/*
 * Declares empty model and view interfaces that add nothing to IModel or BaseView.
 */
package unnamed;

public interface QuestionContract {

    interface QuestionModel extends IModel {

    }

    interface QuestionView extends BaseView {

    }


}
