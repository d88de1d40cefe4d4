/*
 * build returns the component, and its inject fills the fields of a BannerWebViewActivity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;

public interface BannerWebViewComponent {

    void inject(BannerWebViewActivity activity);

    interface Builder {

        /**
         * Takes the banner web view instance and the AppComponent.
         */
        Builder setBannerWebView(BannerWebViewContract.BannerWebView view);

        Builder setAppComponent(AppComponent component);

        BannerWebViewComponent build();

    }
}
