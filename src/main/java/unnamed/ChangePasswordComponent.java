/*
 * Declares injection for ChangePasswordActivity; both builder setters return the builder, so calls
 * chain in either order before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;

public interface ChangePasswordComponent {

    void inject(ChangePasswordActivity activity);

    interface Builder {

        /**
         * Takes ChangePasswordContract's view and the AppComponent.
         */
        Builder setChangePasswordView(ChangePasswordContract.ChangePasswordView view);

        Builder setAppComponent(AppComponent component);

        ChangePasswordComponent build();

    }
}
