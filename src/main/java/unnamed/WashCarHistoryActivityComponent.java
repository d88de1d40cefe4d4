/*
 * Component contract: set the AppComponent and the view on the Builder, call build(), then inject
 * the activity. Each setter returns the Builder, so calls chain.
 */
package unnamed;

import com.alletor.mvp.ui.activity.bill.WashCarHistoryActivity;

/**
 * Injects one WashCarHistoryActivity from the pieces set on its Builder.
 */
public interface WashCarHistoryActivityComponent {
    void inject(WashCarHistoryActivity activity);

    public interface Builder {
        WashCarHistoryActivityComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Takes a WashCarHistoryContract view, not a module object, despite the setter's name.
         */
        Builder setWashCarHistoryView(WashCarHistoryContract.WashCarHistoryView view);
    }
}
