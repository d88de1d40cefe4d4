/*
 * Single Retrofit GET that fetches an OrderBean for a charging-pile order, sending order number
 * and pay type as query parameters.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChargingPileOrderApi {

    // 确认扫码
    @GET("order/chargingPile")
    Observable<BaseBean<OrderBean>> getChargingPileOrder(@Query("orderNumber") String orderNumber, @Query("payType") String payType);

}
