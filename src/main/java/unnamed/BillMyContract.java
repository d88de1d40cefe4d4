package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BillMyContract {

    interface BillMyView extends BaseView {

    }

    interface BillMyModel extends BaseModel2 {

    }
}
