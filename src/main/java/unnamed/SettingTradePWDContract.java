/*
 * Groups four wallet-password operations (set, reset, update from an old value, verify), each
 * returning an Observable of untyped BaseBean. The matching view handles messages, loading, empty
 * state, toasts and a callback once the old password is verified.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface SettingTradePWDContract {
    interface SettingTradePWDModel extends IModel {
        Observable<BaseBean> setWalletPassword(String walletPassword);

        /**
         * The second value is the SMS code of the forget flow.
         */
        Observable<BaseBean> resetWalletPassword(String walletPassword, String code);

        /**
         * The old password comes first and the new one second; both are Strings, so swapping them
         * still compiles.
         */
        Observable<BaseBean> updateWalletPassword(String oldWalletPassword, String newWalletPassword);

        Observable<BaseBean> verifyWalletPassword(String walletPassword);

    }

    interface SettingTradePWDView extends BaseView {
        void showMessage(String message);

        void hideLoading();

        void showEmpty();

        void showToast(String msg);

        void onOldPasswordVerified();

    }
}
