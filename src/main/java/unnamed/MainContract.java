package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        /**
         * Update check keyed by the app version; the result carries an UpdateBean.
         */
        Observable<BaseBean<UpdateBean>> checkUpdate(String version);
    }

    interface View extends BaseView {
        void showUpdate(UpdateBean bean);

        void showMessage(String error);

        void showTip(String message);
    }
}
