/*
 * Pairs a model that fetches bank messages as an Observable of a wrapped list with a view that
 * shows them, stops loading, or reports that there is no bank card.
 */
package unnamed;

import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.List;

public interface BankMessageContract {

    interface BankMessageModel extends IModel {

        Observable<BaseBean<List<BankMessageBean>>> fetchBankMessages();
    }

    interface BankMessageView extends BaseView {

        void showBankMessages(List<BankMessageBean> messageBeans);

        void hideLoading();

        void showNoBankCard();

    }


}
