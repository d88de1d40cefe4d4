package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface SettingTradePWDContract {
    interface CollectionModel extends BaseModel2 {
        Observable<BaseBean> fetchCollection(String type);

        /**
         * currentPage is a String here, unlike the int page numbers in other contracts.
         */
        Observable<BaseBean> fetchCollectionPage(String type, String currentPage);

        Observable<BaseBean> deleteItem(String id);

        /**
         * ids is one string, so several ids must be packed into one value.
         */
        Observable<BaseBean> deleteItems(String type, String ids);

    }

    interface CollectionView extends BaseView {
        void showMessage(String message);

        void hideLoading();

        void showEmpty();

    }
}
