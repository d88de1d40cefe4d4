/*
 * Retrofit calls for the pay password reset code: a GET requests a code for a mobile number, and a
 * POST checks a mobile and code pair. All values are sent as query parameters.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayPasswordResetApi {

    @GET("verificationCode/resetPayPassword")
    Observable<BaseBean> sendResetPayPasswordCode(@Query("mobile") String mobile);

    @POST("verificationCode/verify/resetPayPassword")
    Observable<BaseBean> verifyResetPayPasswordCode(@Query("mobile") String mobile, @Query("code") String code);

}
