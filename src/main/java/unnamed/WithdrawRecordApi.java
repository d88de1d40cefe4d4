/*
 * Two parameterless Retrofit GETs, for wallet withdrawal records and deposit refund records, that
 * both deliver lists of the same WithdrawVerifyBean type.
 */
package unnamed;

import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.WithdrawVerifyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface WithdrawRecordApi {

    @GET("wallet/withdraw/list")
    Observable<BaseBean<List<WithdrawVerifyBean>>> getWithdrawRecords();

    //押金申请退记录
    @GET("deposit/refund/list")
    Observable<BaseBean<List<WithdrawVerifyBean>>> getDepositRefunds();

}
