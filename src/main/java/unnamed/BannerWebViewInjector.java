package unnamed;

import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;

public interface BannerWebViewInjector {

    void inject(BannerWebViewActivity activity);

    interface Builder {

        /**
         * Takes the banner web view instance and the AppComponent.
         */
        Builder setModule(BannerWebViewContract.BannerWebViewView view);

        Builder setAppComponent(AppComponent component);

        BannerWebViewInjector build();

    }
}
