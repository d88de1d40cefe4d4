/*
 * Declares the top-up model calls, each an Observable of a BaseBean-wrapped result. It also
 * declares view callbacks for showing a balance, messages, toasts, an empty state or a failure,
 * and for hiding loading.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

import io.reactivex.Observable;

public interface TopUpContract {

    interface TopUpModel extends IModel {

        /**
         * depositId is an int while payType is a String.
         */
        Observable<BaseBean<OrderBean>> fetchOrder(int depositId, String payType);

        /**
         * The raw BaseBean leaves the payload untyped for callers.
         */
        Observable<BaseBean> payOrder(String id);

        /**
         * Confirming needs the pay password; payOrder takes only the order id.
         */
        Observable<BaseBean> confirmOrder(String id, String payPassword);

        /**
         * Balance is typed as AmountMoneyBean and shown through showAmount.
         */
        Observable<BaseBean<AmountMoneyBean>> fetchBalance();
    }


    interface TopUpView extends BaseView {

        void showAmount(AmountMoneyBean moneyData);

        void showMessage(String message);

        void hideLoading();

        void showEmpty();

        void showToastMessage(String message);

        /**
         * Takes no argument, so no error detail reaches the view through this callback.
         */
        void onFailure();

    }

}
