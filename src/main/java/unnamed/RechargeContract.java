package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 充值页面 MVP 契约类
 * ================================================
 */
public interface RechargeContract {

    interface RechargeView extends BaseView {
        void updateCountdown(boolean success, long millisUntilFinished);

        void showMessage(String message);
    }

    interface RechargeModel extends BaseModel2 {
        /**
         * amount travels as a string, so its format is the caller's choice.
         */
        Observable<BaseBean> payRecharge(String orderId, String amount, String couponCode);

        Observable<BaseBean> createRechargeOrder(String orderId, String couponCode);

        /**
         * Looks up the order by the same orderId used to create and pay it.
         */
        Observable<BaseBean> checkOrder(String orderId);
    }
}
