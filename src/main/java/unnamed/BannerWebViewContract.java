package unnamed;

/**
 * Has no page-specific calls; both sides use only BaseView and BaseModel2.
 */
public interface BannerWebViewContract {

    interface BannerWebView extends BaseView {

    }

    interface BannerWebViewModel extends BaseModel2 {

    }
}
