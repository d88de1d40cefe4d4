package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SignUpApi {

    /**
     * All four values are query parameters. A null one is dropped from the URL, not sent empty.
     */
    @POST("auth/sign")
    Observable<BaseBean> signUp(
            @Query("userName") String userName,
            @Query("password") String password,
            @Query("mobile") String mobile,
            @Query("code") String code);


    @GET("verificationCode/registered")
    Observable<BaseBean> checkMobileRegistered(@Query("mobile") String mobile);

}
