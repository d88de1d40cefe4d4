/*
 * Component contract: the chained Builder takes an AppComponent and the withdraw-verify view that
 * receives WithdrawVerifyBean lists. build() returns the component, and inject fills the activity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalRecordActivity;

/**
 * Injects one WithdrawalRecordActivity from the pieces set on its Builder.
 */
public interface WithdrawalRecordActivityComponent {
    void inject(WithdrawalRecordActivity activity);

    public interface Builder {
        WithdrawalRecordActivityComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Takes a WithdrawVerifyContract view, not a module object, despite the setter's name.
         */
        Builder setWithdrawVerifyView(WithdrawVerifyContract.WithdrawVerifyView view);
    }
}
