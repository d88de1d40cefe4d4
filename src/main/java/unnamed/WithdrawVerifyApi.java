/*
 * Retrofit POST with no parameters that returns one WithdrawVerifyBean for a wallet withdrawal
 * check.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface WithdrawVerifyApi {

    @POST("wallet/withdraw/verify")
    Observable<BaseBean<WithdrawVerifyBean>> verifyWithdraw();

}
