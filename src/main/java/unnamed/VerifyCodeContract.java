package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 验证码 MVP 契约类
 * ================================================
 */
public interface VerifyCodeContract {

    interface VerifyCodeView extends BaseView {
        /**
         * millisUntilFinished is the remaining countdown time in milliseconds.
         */
        void updateCountdown(boolean success, long millisUntilFinished);
    }

    interface VerifyCodeModel extends BaseModel2 {
        Observable<BaseBean> sendCode(String phone);

        Observable<BaseBean> verifyCode(String phone, String code);
    }
}
