/*
 * Retrofit GET for bills. Each map entry becomes a query parameter, and Retrofit throws on a null
 * key or value.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyWalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BillApi {

    // 获取账单列表
    @GET("bill/list")
    Observable<BaseBean<List<MyWalletBean>>> getBills(@QueryMap Map<String, Integer> params);
}
