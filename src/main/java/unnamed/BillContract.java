package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BillContract {

    interface BillView extends BaseView {

    }

    interface BillModel extends BaseModel2 {

    }
}
