package unnamed;

/**
 * Both interfaces are empty and rely on their base interfaces.
 */
public interface RegisterContract {


    interface RegisterModel extends IModel {

    }

    interface RegisterView extends BaseView {


    }


}
