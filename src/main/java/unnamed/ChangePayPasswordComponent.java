/*
 * Declares the component that injects ChangePayPasswordActivity, and a Builder whose chained
 * setters collect its two inputs before build() returns the component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.ChangePayPasswordActivity;

public interface ChangePayPasswordComponent {

    void inject(ChangePayPasswordActivity activity);

    interface Builder {

        /**
         * The builder is given the pay password view and the AppComponent.
         */
        Builder setChangePayPasswordView(VerifyCodeContract.ChangePayPasswordView view);

        Builder setAppComponent(AppComponent component);

        ChangePayPasswordComponent build();

    }
}
