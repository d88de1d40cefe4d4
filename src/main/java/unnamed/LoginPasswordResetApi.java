package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginPasswordResetApi {

    @GET("verificationCode/resetPassword")
    Observable<BaseBean> sendResetPasswordCode(@Query("mobile") String mobile);

    @POST("verificationCode/verify/resetPassword")
    Observable<BaseBean> verifyResetPasswordCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Sends mobile as a query parameter, the new password and code in the form body. Each null
     * argument is omitted.
     */
    @FormUrlEncoded
    @POST("user/password/reset")
    Observable<BaseBean> resetPassword(
            @Query("mobile") String mobile,
            @Field("password") String password,
            @Field("code") String code
    );

}
