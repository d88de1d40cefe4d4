/*
 * Groups a model and view type; presenters can only push text to this view.
 */
package unnamed;

/**
 * The model declares no calls; the view only shows messages.
 */
public interface WashCarContract {

    interface WashCarModel extends IModel {

    }

    interface WashCarView extends BaseView {

        void showMessage(String message);

    }


}
