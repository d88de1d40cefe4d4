/*
 * Defines the view and model sides of a password change: the model reports the update as an RxJava
 * Observable of BaseBean, and the view receives messages, toasts and a completion callback.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 重置密码页面 MVP 契约类
 * ================================================
 */
public interface ChangePasswordContract {

    interface ChangePasswordView extends BaseView {
        void showMessage(String message);

        void showToast(String message);

        void onPasswordChanged();
    }

    interface ChangePasswordModel extends IModel {
        /**
         * No phone number is passed here, unlike ForgetPasswordContract.Model.resetPassword.
         */
        Observable<BaseBean> updatePassword(String oldPassword, String newPassword);
    }
}
