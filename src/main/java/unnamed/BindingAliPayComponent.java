/*
 * Declares how BindingAliPayActivity gets its dependencies: the Builder takes the bind view and an
 * AppComponent, and the built component's inject fills the activity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;

public interface BindingAliPayComponent {

    void inject(BindingAliPayActivity activity);

    interface Builder {

        /**
         * Takes the binding view instance along with the AppComponent.
         */
        Builder setBindAliPayView(BindAliPayContract.BindAliPayView view);

        Builder setAppComponent(AppComponent component);

        BindingAliPayComponent build();

    }
}
