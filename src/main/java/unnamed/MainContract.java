package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        /**
         * Update check keyed by the os string; the result carries an UpdateBean.
         */
        Observable<BaseBean<UpdateBean>> checkUpdate(String os);
    }

    interface View extends BaseView {
        void showUpdate(UpdateBean bean);

        void showMessage(String error);

        void showTip(String message);
    }
}
