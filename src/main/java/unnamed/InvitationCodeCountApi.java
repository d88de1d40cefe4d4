/*
 * Retrofit GET for an invitation code's count, with the code substituted into the URL path.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InvitationCodeCountApi {

    @GET("invitation/code/count/{code}")
    Observable<BaseBean> getInvitationCodeCount(@Path("code") String code);

}
