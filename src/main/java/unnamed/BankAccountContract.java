/*
 * MVP contract for bank accounts and balance. The model verifies the pay password, withdraws,
 * refunds a deposit, and fetches the balance and the bound accounts, each returned as an
 * Observable of BaseBean. The view shows the balance, bound and unbound accounts, messages,
 * success and an empty state.
 */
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
         * Withdraw takes an account id and a double amount; a deposit refund takes the deposit id
         * and the account id.
         */
        Observable<BaseBean> withdraw(int accountId, double amount);

        Observable<BaseBean> refundDeposit(int depositId, int accountId);

        /**
         * The balance arrives as an AmountMoneyBean inside BaseBean, the same type showBalance
         * takes.
         */
        Observable<BaseBean <AmountMoneyBean>> fetchBalance();

        /**
         * All bound accounts arrive together; the view gets them one bean at a time.
         */
        Observable<BaseBean<List<BinDingAccountBean>>> fetchBindAccounts();
    }

    interface BankAccountView extends BaseView {

        void showBalance(AmountMoneyBean balance);

        void showBindAccount(BinDingAccountBean bankBean);

        /**
         * Takes the same bean type as showBindAccount, one account per call.
         */
        void showUnbindAccount(BinDingAccountBean bankBean);

        void showMessage(String message);

        void hideLoading();

        void showSuccess();

        void showEmpty();

    }


}
