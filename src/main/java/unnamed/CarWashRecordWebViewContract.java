package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface CarWashRecordWebViewContract {

    interface CarWashRecordWebView extends BaseView {

    }

    interface CarWashRecordWebViewModel extends IModel {

    }
}
