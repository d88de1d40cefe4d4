package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PasswordUpdateApi {

    /**
     * Both passwords travel in the query string of the POST.
     */
    @POST("user/password/update")
    Observable<BaseBean> updatePassword(
            @Query("oldPassword") String oldPassword,
            @Query("newPassword") String newPassword);
}
