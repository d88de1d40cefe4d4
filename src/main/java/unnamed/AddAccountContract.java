/*
 * MVP contract for adding an account. The model either binds a plain account or binds a bank card,
 * and each call returns an Observable of BaseBean. The view has showMessage and finishBinding.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 添加账户页面 MVP 契约类
 * ================================================
 */
public interface AddAccountContract {

    interface AddAccountView extends BaseView {
        void showMessage(String message);

        void finishBinding();
    }

    interface AddAccountModel extends IModel {
        /**
         * Takes the account and the name on it, with no bank or phone, unlike bindBankAccount
         * below.
         */
        Observable<BaseBean> bindAccount(String account, String accountName);
        /**
         * Binds a bank card: bank name, card number, holder name, reserved phone.
         */
        Observable<BaseBean> bindBankAccount(String name, String account, String accountName, String mobile);
    }
}
