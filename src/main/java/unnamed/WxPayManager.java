/*
 * Sends WeChat pay requests and routes the single answer to a listener. An instance wraps an
 * IWXAPI for one Activity and holds that instance's listener. pay() copies the listener into a
 * static slot, which the static onResp empties before dispatching, so one answer reaches one
 * listener. A second pay() replaces any listener still waiting. config.apiKey is shared with
 * PayRequestParser for local signing.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat pay request. WeChat answers through WXPayEntryActivity, which hands the answer
 * to the listener of the last pay() call.
 */
public class WxPayManager {

    /** Set once config is filled in; PayRequestParser then signs order strings that carry no sign. */
    public static boolean initialized;
    public static final Config config = new Config();
    private static PayListener pendingListener;

    private final IWXAPI api;
    private PayListener payListener;

    private WxPayManager(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, AppIdProvider.getAppId());
    }

    public static WxPayManager create(Activity activity) {
        return new WxPayManager(activity);
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /** When WeChat refuses the request (e.g. it is not installed) the listener hears onFailure at once. */
    public void pay(PayReq req) {
        api.registerApp(AppIdProvider.getAppId());
        // Set before sendReq so the immediate failure path below finds the listener.
        pendingListener = payListener;
        if (!api.sendReq(req)) {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            onResp(resp);
        }
    }

    /** WeChat's answer, on the main thread: 0 paid, -2 cancelled, anything else failed. */
    public static void onResp(BaseResp resp) {
        PayListener listener = pendingListener;
        // Cleared before dispatch, so a repeated or late answer is ignored, and a listener that
        // calls pay() again is not wiped out.
        pendingListener = null;
        // Also covers a pay() made without setPayListener.
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess(resp);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(resp);
        } else {
            listener.onFailure(resp);
        }
    }

    public static class Config {
        public String apiKey;
    }

    public interface PayListener {
        void onSuccess(BaseResp resp);

        void onCancel(BaseResp resp);

        void onFailure(BaseResp resp);
    }
}
