/*
 * Component contract: give the chained Builder an AppComponent and a bank-account view, call
 * build(), then inject the withdrawal activity.
 */
package unnamed;

import com.alletor.mvp.ui.activity.asset.withdrawal.WithdrawalActivity;

/**
 * Injects one WithdrawalActivity from the pieces set on its Builder.
 */
public interface WithdrawalActivityComponent {
    void inject(WithdrawalActivity activity);

    public interface Builder {
        WithdrawalActivityComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Takes a BankAccountContract view, not a module object, despite the setter's name.
         */
        Builder setBankAccountView(BankAccountContract.BankAccountView view);
    }
}
