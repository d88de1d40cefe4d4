/*
 * MVP contract for a recharge and withdraw screen. The model creates a recharge order, checks
 * whether an order number was paid, fetches wallet info and verifies a withdrawal, each returned
 * as an Observable of BaseBean. The view shows the amount, messages and toasts, and moves on to
 * withdrawal.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

public interface AllowContract {

    /**
     * showLoading has no hide counterpart in this view.
     */
    interface AllowView extends BaseView {
        void showAmount(AmountMoneyBean data);

        void showMessage(String message);

        void showLoading();

        void gotoWithdrawal();

        void showToast(String message);
    }

    interface AllowModel extends IModel {
        /**
         * money is a boxed Double and may be null. payType is passed through as given.
         */
        Observable<BaseBean<OrderBean>> createRechargeOrder(Double money, String payType);
        /**
         * Takes only an order number and returns a BaseBean with no typed data.
         */
        Observable<BaseBean> checkOrderPaySuccess(String orderNumber);
        Observable<BaseBean<AmountMoneyBean>> getWalletInfo();
        Observable<BaseBean<WithdrawVerifyBean>> verifyWithdraw();
    }
}
