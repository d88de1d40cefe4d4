package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * userName is sent as a URL query parameter on the POST, the password in its form body.
 */
public interface LoginApi {

    // 登录
    @FormUrlEncoded
    @POST("auth/login")
    Observable<BaseBean<LoginBean>> login(
            @Query("userName") String userName,
            @Field("password") String password);
}
