package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * userName and password are sent as URL query parameters on the POST.
 */
public interface LoginApi {

    // 登录
    @POST("auth/login")
    Observable<BaseBean<LoginBean>> login(
            @Query("userName") String userName,
            @Query("password") String password);
}
