package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 密码 MVP 契约类
 * ================================================
 */
public interface PasswordContract {

    interface PasswordView extends BaseView {
        void showMessage(String message);
    }

    interface PasswordModel extends BaseModel2 {
        Observable<BaseBean> verifyPassword(String phone, String password);
        /**
         * Takes the password twice plus a verification code.
         */
        Observable<BaseBean> setPassword(String phone,String password,String password2,String verifyCode);
    }
}
