/*
 * Declares the view and model sides of a wallet amount page. The model fetches wallet info and
 * checks whether a trade password is set. The view shows the amount, asks for a trade password to
 * be set and hides its loading state.
 */
package unnamed;

import android.content.Context;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface AmountContract {

    interface AmountView extends BaseView {
        void showAmount(AmountMoneyBean data);

        void promptSetTradePwd();

        void hideLoading();
    }

    interface AmountModel extends IModel {
        /**
         * verifyWalletPasswordSetting is the only model call here that takes a Context.
         */
        Observable<BaseBean> verifyWalletPasswordSetting(Context context);

        Observable<BaseBean<AmountMoneyBean>> getWalletInfo();
    }
}
