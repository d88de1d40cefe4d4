/*
 * Declares one model call that binds an invitation code carried as a @Path value; the view adds
 * nothing.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Path;

public interface VerificationResultContract {

    interface VerificationResultModel extends IModel {

        Observable<BaseBean> bindInvitationCode(@Path("code") String code);
    }

    interface VerificationResultView extends BaseView {

    }


}
