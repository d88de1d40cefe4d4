package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface BillContract {

    interface BillViewContract extends BaseView {

    }

    interface BillModelContract extends IModel {

    }
}
