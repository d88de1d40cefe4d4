/*
 * Declares the password-reset view callbacks and a model with three calls: send a code, verify it,
 * and set the new password.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 忘记密码页面 MVP 契约类
 * ================================================
 */
public interface ForgetPasswordContract {

    interface View extends BaseView {
        /**
         * Passes a success flag and the milliseconds left, for example 30000 with thirty seconds
         * remaining.
         */
        void updateCountdown(boolean success, long millisUntilFinished);

        void showMessage(String message);

        void showToast(String msg);
    }

    interface Model extends IModel {
        /**
         * Each call returns an Observable of the untyped BaseBean response.
         */
        Observable<BaseBean> sendResetPasswordCode(String phone);

        Observable<BaseBean> verifyResetPasswordCode(String phone, String verifyCode);

        /**
         * The new password and the verified code go to the same phone.
         */
        Observable<BaseBean> resetPassword(String phone, String password, String code);
    }
}
