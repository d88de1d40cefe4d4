/*
 * Retrofit calls for wash-car tickets. A GET lists them, and a POST creates a purchase order
 * returning an OrderBean. wctId and count are ints and are always sent, while a null payType is
 * omitted.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.WashCarTicketBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WashCarTicketApi {

    // 获取电子卡卷列表(洗车卡)
    @GET("washCarTicket/list")
    Observable<BaseBean<List<WashCarTicketBean>>> getWashCarTickets();

    // 确认购买电子卡卷(洗车卡)
    @POST("washCarTicket/buy/order")
    Observable<BaseBean<OrderBean>> buyWashCarTicket(
            @Query("wctId") int wctId,
            @Query("count") int count,
            @Query("payType") String payType
    );
}
