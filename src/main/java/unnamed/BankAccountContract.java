package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface BankAccountContract {


    interface BankAccountModel extends IModel {

        /**
         * Checks the pay password on its own, separate from recharge and withdraw.
         */
        Observable<BaseBean> verifyPassword(String payPassword);

        /**
         * Recharge takes a double amount while withdraw takes an int; both name an account id.
         */
        Observable<BaseBean> rechargeAmount(int id, double amount);

        Observable<BaseBean> withdrawAmount(int id, int amount);

        Observable<BaseBean <AmountMoneyBean>> fetchBalance();

        /**
         * All bound accounts arrive together; the view gets them one bean at a time.
         */
        Observable<BaseBean<List<BinDingAccountBean>>> fetchBindAccounts();
    }

    interface BankAccountView extends BaseView {

        void showBalance(AmountMoneyBean balance);

        void showBindAccount(BinDingAccountBean bankBean);

        void showUnbindAccount(BinDingAccountBean bankBean);

        void showMessage(String message);

        void hideLoading();

        void showSuccess();

        void showEmpty();

    }


}
