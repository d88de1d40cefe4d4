/*
 * Pairs a registration model, which checks whether a phone number is registered and submits
 * sign-up fields, with a view that renders a countdown and messages. Both model calls return an
 * Observable of BaseBean with no type argument.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface RegisteredContract {

    interface Model extends IModel {

        Observable<BaseBean> checkMobileRegistered(String phone);

        /**
         * The model passes these on to SignUpApi.signUp in its own order.
         */
        Observable<BaseBean> signUp(String captchaKey,
                                     String mobile,
                                     String invitationCode,
                                     String password);
    }

    interface View extends BaseView {

        /**
         * Receives a completion flag together with a millisecond count, so one callback covers
         * both ticking and finishing.
         */
        void showCountdown(boolean isFinish, long millisUntilFinished);

        void showMessage(String message);

        void showToast(String msg);
    }

}
