package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BillContract {

    interface BillViewContract extends BaseView {

    }

    interface BillModelContract extends BaseModel2 {

    }
}
