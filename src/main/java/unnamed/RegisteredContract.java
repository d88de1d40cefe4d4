package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface RegisteredContract {

    interface PayPasswordModel extends BaseModel2 {

        Observable<BaseBean> sendVerifyCode(String phone);

        /**
         * Both password fields, the code and the phone are all sent as plain strings.
         */
        Observable<BaseBean> submitPayPassword(String payPassword,
                                     String confirmPayPassword,
                                     String verifyCode,
                                     String phone);
    }

    interface PayPasswordView extends BaseView {

        /**
         * The flag and value are passed through as given.
         */
        void showCountdown(boolean b, long v);

        void showMessage(String message);
    }

}
