/*
 * Declares the view and model of an order payment page. The model loads wallet info, fetches a
 * charging-pile order for an order number and pay type, verifies the wallet password, pays by
 * trade number with that password and checks whether an order was paid. The view shows the amount
 * and toasts, and it clears a password error.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

import io.reactivex.Observable;

public interface OrderContract {

    /**
     * onPaySuccess, onPayFailure and onPayCanceled report the outcome of a payment.
     */
    interface OrderView extends BaseView {
        void showAmount(AmountMoneyBean data);

        void showToast(String message);

        void hidePasswordError();

        void onPaySuccess();

        void onPayFailure();

        void onPayCanceled();
    }

    interface OrderModel extends IModel {
        Observable<BaseBean<AmountMoneyBean>> getWalletInfo();

        Observable<BaseBean> verifyWalletPassword(String password);

        Observable<BaseBean<OrderBean>> getChargingPileOrder(String orderNumber, String payType);

        Observable<BaseBean> payWallet(String tradeNumber, String password);

        /**
         * Takes the order number, unlike payWallet, which takes the trade number.
         */
        Observable<BaseBean> checkOrderPaySuccess(String orderNumber);
    }
}
