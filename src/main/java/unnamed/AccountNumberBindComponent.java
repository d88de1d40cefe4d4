/*
 * Declares the injector for AccountNumberBindActivity and a builder that takes the bind-account
 * view and the AppComponent before build().
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;

public interface AccountNumberBindComponent {

    void inject(AccountNumberBindActivity activity);

    interface Builder {

        Builder setBindAccountView(BindAccountContract.BindAccountView module);

        Builder setAppComponent(AppComponent component);

        AccountNumberBindComponent build();

    }
}
