/*
 * Declares the view and model of a pay-password reset code step. The model sends a reset code to a
 * phone and verifies a phone and code pair. The view updates a countdown.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 验证码 MVP 契约类
 * ================================================
 */
public interface VerifyCodeContract {

    interface ChangePayPasswordView extends BaseView {
        /**
         * finished tells whether the countdown ended, and millisUntilFinished is the time left
         * while it runs.
         */
        void updateCountDown(boolean finished, long millisUntilFinished);
    }

    interface VerifyCodeModel extends IModel {
        Observable<BaseBean> sendResetPayPasswordCode(String phone);

        Observable<BaseBean> verifyResetPayPasswordCode(String phone, String code);
    }
}
