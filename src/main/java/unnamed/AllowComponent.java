/*
 * Injects AllowActivity; the builder needs the AllowContract view and the AppComponent set before
 * build() creates the component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.AllowActivity;

public interface AllowComponent {

    void inject(AllowActivity activity);

    interface Builder {

        Builder setAllowView(AllowContract.AllowView view);

        Builder setAppComponent(AppComponent component);

        AllowComponent build();

    }
}
