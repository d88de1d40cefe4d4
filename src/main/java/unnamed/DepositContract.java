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
        void showBindingAccount(BinDingAccountBean data);

        void showDepositList(List<DepositListBean> data);

        /**
         * setLoading sits alongside showLoading and hideLoading, so the view has two ways to show
         * loading state.
         */
        void setLoading(boolean isLoading);

        /**
         * Receives the same bean type as showBindingAccount.
         */
        void showUnbound(BinDingAccountBean data);

        void showLoading();

        void hideLoading();
    }

    interface DepositModel extends BaseModel2 {
        /**
         * cardId selects the bound account to delete.
         */
        Observable<BaseBean> deleteAccount(int cardId);

        Observable<BaseBean<List<DepositListBean>>> getDepositList();

        Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts();
    }
}
