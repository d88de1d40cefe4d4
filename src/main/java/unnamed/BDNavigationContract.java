package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface BDNavigationContract {

    interface BDNavigationView extends BaseView {

    }

    interface BDNavigationModel extends IModel {

    }
}
