package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface CarWashRecordWebViewContract {

    interface CarWashRecordWebView extends BaseView {

    }

    interface CarWashRecordWebViewModel extends BaseModel2 {

    }
}
