package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

import io.reactivex.Observable;

public interface OrderContract {

    /**
     * onPaySuccess and onCancelSuccess report the outcome of payOrder and cancelOrder.
     */
    interface OrderView extends BaseView {
        void showAmount(AmountMoneyBean data);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

        void onPaySuccess();

        void onCancelSuccess();
    }

    interface OrderModel extends BaseModel2 {
        Observable<BaseBean> cancelOrder(String id);

        Observable<BaseBean> payOrder(String id, String couponCode);

        Observable<BaseBean<AmountMoneyBean>> getAmountMoney();

        Observable<BaseBean> confirmOrder(String id);

        /**
         * idList packs several ids into a single string.
         */
        Observable<BaseBean<OrderBean>> createOrder(String idList, String coupon);
    }
}
