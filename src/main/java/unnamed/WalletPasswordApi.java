package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletPasswordApi {

    @FormUrlEncoded
    @POST("wallet/password/setting")
    Observable<BaseBean> setWalletPassword(@Field("password") String password);

    /**
     * reset takes a code and update takes the old password. Both send their values in the form
     * body.
     */
    @FormUrlEncoded
    @POST("wallet/password/reset")
    Observable<BaseBean> resetWalletPassword(
            @Field("password") String password,
            @Field("code") String code);

    @FormUrlEncoded
    @POST("wallet/password/update")
    Observable<BaseBean> updateWalletPassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword);
}
