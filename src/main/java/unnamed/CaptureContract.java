package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface CaptureContract {

    interface CaptureView extends BaseView {

    }

    interface CaptureModel extends IModel {

    }
}
