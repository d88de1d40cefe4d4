/*
 * Pairs a login model, which returns an Observable of BaseBean<LoginBean> for an account and
 * password, with a view that has two message callbacks.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.LoginBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends IModel {

        Observable<BaseBean<LoginBean>> login(String account,
                                        String password);
    }

    interface View extends BaseView {
        void showMessage(String error);

        void showMsg(String msg);
    }

}
