/*
 * Retrofit GET with no parameters, whose Observable emits the myTicket list wrapped in BaseBean.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.MyTicketBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface MyTicketApi {

    // 获取优惠券列表
    @GET("washCarTicket/myTicket")
    Observable<BaseBean<List<MyTicketBean>>> getMyTickets();

}
