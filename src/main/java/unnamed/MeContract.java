/*
 * Pairs a profile model, which checks for updates, fetches the user id, the amount and the deposit
 * list, and logs out, with a view that renders these results, messages and a trade-password
 * prompt. Every model call returns an Observable of BaseBean; logout's BaseBean has no type
 * argument.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.DepositListBean;
import com.alletor.mvp.model.entity.UpdateBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.Observable;

import java.util.List;

public interface MeContract {

    interface Model extends IModel {

        Observable<BaseBean<UpdateBean>> checkUpdate(String version);

        Observable<BaseBean<UserIDBean>> fetchUserId();

        Observable<BaseBean<AmountMoneyBean>> fetchAmount();

        Observable<BaseBean> logout();

        Observable<BaseBean<List<DepositListBean>>> fetchDepositList();
    }

    interface View extends BaseView {

        void showAmount(AmountMoneyBean bean);

        /**
         * Takes a single DepositListBean while fetchDepositList yields a list, so a caller passing
         * fetched data must pick one element.
         */
        void showDepositList(DepositListBean depositListBean);

        void showUserId(UserIDBean userIDBean);

        void showMessage(String message);

        void hideLoading();

        void showToast(String message);

        void onTradePwdRequired();

    }
}
