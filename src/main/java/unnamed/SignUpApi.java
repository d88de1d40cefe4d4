package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignUpApi {

    /**
     * The password goes in the form body, the other three are query parameters. A null one is
     * dropped, not sent empty.
     */
    @FormUrlEncoded
    @POST("auth/sign")
    Observable<BaseBean> signUp(
            @Query("userName") String userName,
            @Field("password") String password,
            @Query("mobile") String mobile,
            @Query("code") String code);


    @GET("verificationCode/registered")
    Observable<BaseBean> checkMobileRegistered(@Query("mobile") String mobile);

}
