/*
 * Declares one model call that unbinds an account by int id and one view callback reporting
 * success.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface UnbindBankCardContract {

    interface UnbindBankCardModel extends IModel {

        /**
         * Unbinds the bound account with this id; the result payload is untyped.
         */
        Observable<BaseBean> unbindAccount(int id);

    }

    interface UnbindBankCardView extends BaseView {

        void showUnbindSuccess();

    }


}
