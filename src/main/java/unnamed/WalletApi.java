/*
 * Declares Retrofit endpoints for the wallet: balance and bound accounts, recharge, deposit and
 * payment orders, wallet password checks, and a few account and app lookups. Every method except
 * unbindPushDevice returns an RxJava Observable of BaseBean. unbindPushDevice returns a plain
 * Call, which sends nothing until the caller runs execute() or enqueue(). Paying and password
 * verification send the password in a form body, while the other values go as query parameters.
 */
package unnamed;

import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;
import com.alletor.mvp.model.entity.BinDingAliPayBean;
import com.alletor.mvp.model.entity.OrderBean;
import com.alletor.mvp.model.entity.UpdateBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 钱包相关接口
 */
public interface WalletApi {

    @GET("wallet/info")
    Observable<BaseBean<AmountMoneyBean>> getWalletInfo();

    /**
     * Returns the bound accounts as a list. unbindAccount below takes one of their int ids.
     */
    @GET("bindingAccount/list")
    Observable<BaseBean<List<BinDingAccountBean>>> getBindingAccounts();

    // 确认充值
    @POST("wallet/recharge/order")
    Observable<BaseBean<OrderBean>> createRechargeOrder(
            @Query("amount") Double amount,
            @Query("payType") String payType
    );

    // 确认交押金
    @POST("deposit/recharge/order")
    Observable<BaseBean<OrderBean>> createDepositRechargeOrder(
            @Query("depositId") int depositId,
            @Query("payType") String payType
    );

    // 获取应用信息
    @GET("app/version/latest")
    Observable<BaseBean<UpdateBean>> getLatestVersion(
            @Query("type") String type,
            @Query("version") String version
    );

    /**
     * id is a primitive int, so it is always in the query.
     */
    @POST("bindingAccount/untied")
    Observable<BaseBean> unbindAccount(@Query("id") int id);

    @FormUrlEncoded
    @POST("wallet/password/verify")
    Observable<BaseBean> verifyWalletPassword(@Field("password") String password);

    /**
     * Carries no parameters at all, unlike verifyWalletPassword above, which sends the password as
     * a form field.
     */
    @POST("wallet/password/setting/verify")
    Observable<BaseBean> verifyWalletPasswordSetting();

    /**
     * A null orderNumber is dropped from the query, so the request goes out without it.
     */
    @GET("order/pay/success")
    Observable<BaseBean> checkOrderPaySuccess(@Query("orderNumber") String orderNumber);

    // 钱包支付
    @FormUrlEncoded
    @POST("wallet/pay")
    Observable<BaseBean> payWallet(
            @Query("tradeNumber") String orderNumber,
            @Field("password") String password
    );

    /**
     * Returns a list wrapped in BaseBean, like getBindingAccounts, but from the ali endpoint.
     */
    @GET("bindingAccount/ali")
    Observable<BaseBean<List<BinDingAliPayBean>>> getAliAccounts();

    // 用户 Id
    @GET("user/info")
    Observable<BaseBean<UserIDBean>> getUserInfo();

    @GET("auth/verify")
    Observable<BaseBean> verifyAuth();

    /**
     * Bypasses the Observable adapter and yields the raw ResponseBody, which the caller must close
     * after reading.
     */
    @POST("xingePush/unbindDevice")
    Call<ResponseBody> unbindPushDevice(@Query("deviceToken") String deviceToken);
}
