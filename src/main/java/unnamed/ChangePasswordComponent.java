package unnamed;

import com.alletor.mvp.ui.activity.me.ChangePasswordActivity;

public interface ChangePasswordComponent {

    void inject(ChangePasswordActivity activity);

    interface Builder {

        /**
         * Takes ResetPasswordContract's view and the AppComponent.
         */
        Builder setModule(ResetPasswordContract.ResetPasswordView view);

        Builder setAppComponent(AppComponent component);

        ChangePasswordComponent build();

    }
}
