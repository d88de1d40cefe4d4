/*
 * Retrofit POSTs that bind an account, either through the ali endpoint or as a bank card, sending
 * every value as a query parameter.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BindAccountApi {

    @POST("bindingAccount/ali")
    Observable<BaseBean> bindAliAccount(@Query("account") String account, @Query("accountName") String accountName);

    /**
     * A null argument is left out of the URL rather than sent empty.
     */
    @POST("bindingAccount/bankCard")
    Observable<BaseBean> bindBankCard(
            @Query("name") String name,
            @Query("account") String account,
            @Query("accountName") String accountName,
            @Query("mobile") String mobile);

}
