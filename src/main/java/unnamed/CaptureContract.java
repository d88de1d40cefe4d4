package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface CaptureContract {

    interface CaptureView extends BaseView {

    }

    interface CaptureModel extends BaseModel2 {

    }
}
