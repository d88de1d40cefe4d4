package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WashCarTicketBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * "抵用券洗车"页面 MVP 契约类
 * ================================================
 */
public interface WashCarTicketContract {

    interface WashCarTicketView extends BaseView {
        void showBalance(AmountMoneyBean data);

        void showWashTickets(List<WashCarTicketBean> data);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

        /**
         * Called once the order from buyWashCarTicket is paid.
         */
        void finishPayment();

        void showPayFailed();

        void showMessage2(String content);

        void clearPasswordError();
    }

    interface WashCarTicketModel extends IModel {
        /**
         * count is how many tickets of ticketId to order. payType is passed through as given.
         */
        Observable<BaseBean<OrderBean>> buyWashCarTicket(int ticketId, int count, String payType);

        /**
         * Pays the order with this trade number from the wallet, checked by the pay password.
         */
        Observable<BaseBean> payWallet(String tradeNumber, String password);

        Observable<BaseBean<List<WashCarTicketBean>>> getWashCarTickets();

        Observable<BaseBean<AmountMoneyBean>> getWalletInfo();
    }
}
