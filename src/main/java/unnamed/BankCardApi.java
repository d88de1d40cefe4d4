/*
 * Retrofit GET, with no parameters, whose Observable emits the bank card list wrapped in BaseBean.
 */
package unnamed;

import com.alletor.mvp.model.entity.BankMessageBean;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface BankCardApi {

    @GET("bindingAccount/bankCard")
    Observable<BaseBean<List<BankMessageBean>>> getBankCards();
}
