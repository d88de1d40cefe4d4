package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface MessageListContract {

    interface MessageListModel extends BaseModel2 {

        /**
         * Paged by an int page number; the result payload is untyped.
         */
        Observable<BaseBean> fetchRecords(int currentPage);

    }

    interface MessageListView extends BaseView {

    }


}
