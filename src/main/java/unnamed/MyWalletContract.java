/*
 * Pairs a paged wallet fetch keyed by currentPage with a view that shows one page's list, ends
 * loading, or signals that there are no more records.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyWalletBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyWalletContract {
    interface MyWalletModel extends IModel {
        Observable<BaseBean<List<MyWalletBean>>> fetchWallet(int currentPage);

    }

    interface MyWalletView extends BaseView {
        void showWallet(List<MyWalletBean> bean);

        void hideLoading();

        void showNoMoreRecords();

    }
}
