package unnamed;

import com.alletor.mvp.ui.activity.me.BindingAliPayActivity;

public interface BindingAliPayInjector {

    void inject(BindingAliPayActivity activity);

    interface Builder {

        /**
         * Takes the binding view instance along with the AppComponent.
         */
        Builder setModule(BindingAliPayContract.BindingAliPayView view);

        Builder setAppComponent(AppComponent component);

        BindingAliPayInjector build();

    }
}
