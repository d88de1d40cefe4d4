/*
 * Retrofit POSTs that withdraw wallet funds to a bound account and refund a deposit to one. All
 * arguments are primitives, so each is always sent.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawApi {

    /**
     * amount is a double. With Retrofit's default string conversion, 50 is sent as 50.0.
     */
    @POST("wallet/withdraw")
    Observable<BaseBean> withdraw(
            @Query("bindingAccountId") int bindingAccountId,
            @Query("amount") double amount);

    @POST("deposit/refund")
    Observable<BaseBean> refundDeposit(
            @Query("depositId") int depositId,
            @Query("bindingAccountId") int bindingAccountId);

}
