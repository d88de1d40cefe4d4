/*
 * Declares injection of AddAccountActivity; its builder collects the add-account view and the
 * AppComponent, then build() returns the component.
 */
package unnamed;

import com.alletor.mvp.ui.activity.me.AddAccountActivity;

public interface AddAccountComponent {

    void inject(AddAccountActivity activity);

    interface Builder {

        Builder setAddAccountView(AddAccountContract.AddAccountView view);

        Builder setAppComponent(AppComponent component);

        AddAccountComponent build();

    }
}
