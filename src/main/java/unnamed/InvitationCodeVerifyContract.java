/*
 * Declares a model that checks a code string and a view that shows an error message.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Path;

/**
 * Model and view pair for checking a code; the result is untyped.
 */
public interface InvitationCodeVerifyContract {

    interface InvitationCodeVerifyModel extends IModel {

        Observable<BaseBean> verifyCode(@Path("code") String code);

    }

    interface InvitationCodeVerifyView extends BaseView {
        void showMessage(String error);
    }

}
