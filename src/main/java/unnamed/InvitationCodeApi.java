/*
 * Retrofit POST that binds an invitation code placed in the URL path. A null code makes Retrofit
 * throw.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InvitationCodeApi {

    @POST("invitation/code/{code}")
    Observable<BaseBean> bindInvitationCode(@Path("code") String code);
}
