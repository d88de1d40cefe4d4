/*
 * build returns the component, and its inject fills the fields of a BDNavigationActivity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.BDNavigationActivity;

public interface BDNavigationComponent {

    void inject(BDNavigationActivity activity);

    interface Builder {

        /**
         * The builder needs the navigation view and the AppComponent.
         */
        Builder setBDNavigationView(BDNavigationContract.BDNavigationView view);

        Builder setAppComponent(AppComponent component);

        BDNavigationComponent build();

    }
}
