package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginPasswordResetApi {

    @GET("verificationCode/resetPassword")
    Observable<BaseBean> sendResetPasswordCode(@Query("mobile") String mobile);

    @POST("verificationCode/verify/resetPassword")
    Observable<BaseBean> verifyResetPasswordCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Sends mobile, the new password and code together as query parameters. Each null argument is
     * omitted.
     */
    @POST("user/password/reset")
    Observable<BaseBean> resetPassword(
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("code") String code
    );

}
