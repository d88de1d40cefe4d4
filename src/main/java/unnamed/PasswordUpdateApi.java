package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordUpdateApi {

    /**
     * Both passwords travel in the form body of the POST.
     */
    @FormUrlEncoded
    @POST("user/password/update")
    Observable<BaseBean> updatePassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword);
}
