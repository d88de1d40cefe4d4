package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.model.entity.DepositListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 押金/提现页面 MVP 契约类
 * ================================================
 */
public interface DepositContract {

    interface DepositView extends BaseView {
        void showAlipayBound(BinDingAccountBean data);

        void hideAlipayBound();

        void showDeposits(List<DepositListBean> data);

        /**
         * Reports whether the deposit refund involves coupons; the view then asks to confirm.
         */
        void showCouponState(boolean useCoupon);

        /**
         * Receives the same bean type as showAlipayBound.
         */
        void showBankBound(BinDingAccountBean data);

        void hideBankBound();

        void showLoading();

        void hideLoading();

        void showEmpty();
    }

    interface DepositModel extends IModel {
        /**
         * depositId selects the deposit whose refund is verified.
         */
        Observable<BaseBean> verifyDepositRefund(int depositId);

        Observable<BaseBean<List<DepositListBean>>> getDeposits();

        Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts();
    }
}
