package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * App 绑定第三账号页面 MVP 契约类
 * ================================================
 */
public interface BindAccountContract {

    /**
     * View side of third-party account binding: each account type is shown bound or unbound.
     */
    interface BindAccountView extends BaseView {
        void showAliAccount(BinDingAccountBean data);

        void showAliUnbound();

        void showUnionAccount();

        void showUnionUnbound();

        void showLoading();

        void hideLoading();
    }

    interface BindAccountModel extends IModel {
        /**
         * Returns a list of accounts, while the view shows one account at a time.
         */
        Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts();
    }
}
