package unnamed;

/**
 * Marker contract with no model calls and no view callbacks.
 */
public interface ReportContract {

    interface ReportModel extends BaseModel2 {

    }

    interface ReportView extends BaseView {

    }


}
