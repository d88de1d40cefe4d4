/*
 * Retrofit calls for deposits: a GET lists them, and a POST verifies a refund for one deposit by
 * its id.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.DepositListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DepositApi {

    // 获取押金列表
    @GET("deposit/list")
    Observable<BaseBean<List<DepositListBean>>> getDeposits();

    /**
     * depositId is a primitive int, so it is always present in the query and cannot be omitted.
     */
    @POST("deposit/refund/verify")
    Observable<BaseBean> verifyDepositRefund(@Query("depositId") int depositId);

}
