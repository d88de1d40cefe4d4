package unnamed;

/**
 * The model declares no calls; the view only shows messages.
 */
public interface ForgotPasswordContract {

    interface ForgotPasswordModel extends IModel {

    }

    interface ForgotPasswordView extends BaseView {

        void showMessage(String message);

    }


}
