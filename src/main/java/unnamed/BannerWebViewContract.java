package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and IModel.
 */
public interface BannerWebViewContract {

    interface BannerWebView extends BaseView {

    }

    interface BannerWebViewModel extends IModel {

    }
}
