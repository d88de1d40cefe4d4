/*
 * Retrofit calls returning RxJava Observables: feedback text sent as a POST query parameter, and a
 * logout GET with no arguments.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthFeedbackApi {

    // 反馈意见
    @POST("feedback/submit")
    Observable<BaseBean> submitFeedback(@Query("content") String content);

    @GET("auth/logout")
    Observable<BaseBean> logout();

}
