package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface BillMyContract {

    interface BillMyView extends BaseView {

    }

    interface BillMyModel extends IModel {

    }
}
