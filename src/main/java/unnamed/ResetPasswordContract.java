package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 重置密码页面 MVP 契约类
 * ================================================
 */
public interface ResetPasswordContract {

    interface ResetPasswordView extends BaseView {
        void showMessage(String message);

        void showToast(String message);

        void onPasswordChanged();
    }

    interface ResetPasswordModel extends IModel {
        /**
         * No phone number is passed here, unlike PasswordModel.setPassword.
         */
        Observable<BaseBean> updatePassword(String oldPassword, String newPassword);
    }
}
