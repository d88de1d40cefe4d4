package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletPasswordApi {

    @POST("wallet/password/setting")
    Observable<BaseBean> setWalletPassword(@Query("password") String password);

    /**
     * reset takes a code and update takes the old password. Both send their values as query
     * parameters.
     */
    @POST("wallet/password/reset")
    Observable<BaseBean> resetWalletPassword(
            @Query("password") String password,
            @Query("code") String code);

    @POST("wallet/password/update")
    Observable<BaseBean> updateWalletPassword(
            @Query("oldPassword") String oldPassword,
            @Query("newPassword") String newPassword);
}
