package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * updateUser sends the password in its form body and eleven query parameters. Null Strings are
 * omitted, while id and sex are ints
 * and always sent. uploadHead's part carries its own name.
 */
public interface UserApi {

    // 更新个人信息
    @FormUrlEncoded
    @POST("user/update")
    Observable<BaseBean> updateUser(
            @Query("id") int id,
            @Query("userName") String userName,
            @Field("password") String password,
            @Query("nickName") String nickName,
            @Query("headPortrait") String headPortrait,
            @Query("mobile") String mobile,
            @Query("email") String email,
            @Query("sex") int sex,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("address") String address
    );

    // 上传头像
    @Multipart
    @POST("user/uploadHead")
    Observable<BaseBean> uploadHead(@Part MultipartBody.Part head);

}
