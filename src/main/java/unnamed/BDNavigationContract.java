package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BDNavigationContract {

    interface BDNavigationView extends BaseView {

    }

    interface BDNavigationModel extends BaseModel2 {

    }
}
