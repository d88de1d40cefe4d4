/*
 * Pins down how server replies are unwrapped into BaseBean or turned into ResultException. It also
 * checks how ErrorHandlerListener acts on each error code. Calls go through the app's own
 * WalletApi, obtained from the app component's apiService. failure blocks on the call and returns
 * the ResultException it raises; it fails the test if the call succeeds.
 */
package com.alletor;

import static org.junit.Assert.*;

import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;

import org.junit.Test;

import unnamed.CryptoUtils;
import unnamed.ErrorHandlerListener;
import unnamed.SpUtils;
import unnamed.UiUtils;
import unnamed.WalletApi;

/** The envelope, error-code and token rules that every request rests on, through the global configuration. */
public class NetworkRulesTest extends AppTest {

    private WalletApi wallet() {
        return UiUtils.obtainAppComponent(app()).apiService().obtainRetrofitService(WalletApi.class);
    }

    private ResultException failure(io.reactivex.Observable<?> call) {
        try {
            // blockingFirst rethrows the stream's error. Only ResultException is caught, so any
            // other error escapes and fails the test with its own trace.
            call.blockingFirst();
        } catch (ResultException e) {
            return e;
        }
        // fail throws, so the null return is never reached.
        fail("expected a ResultException");
        return null;
    }

    @Test
    public void tokenHeaderAndEnvelope() throws Exception {
        // Without a token the wallet call fails with code 210; after login the same call succeeds
        // with code 200.
        assertEquals(210, failure(wallet().getWalletInfo()).getCode());
        loggedIn();
        BaseBean<AmountMoneyBean> info = wallet().getWalletInfo().blockingFirst();
        assertEquals(200, info.getCode());
        assertFalse(info.getData().isPayPasswordSetting());
    }

    @Test
    public void payPasswordFailuresCarryTheCount() throws Exception {
        String token = loggedIn();
        http("POST", "wallet/password/setting?password=" + CryptoUtils.encrypt("123456"), token);
        ResultException e = failure(wallet().verifyWalletPassword(CryptoUtils.encrypt("000000")));
        assertEquals(320, e.getCode());
        // A wrong pay password (code 320) carries a non-negative remaining count, while an
        // unrelated failure carries -1.
        assertTrue(e.getErrorCount() >= 0);
        ResultException other = failure(wallet().unbindAccount(12345));
        assertEquals(-1, other.getErrorCount());
    }

    @Test
    public void errorCodesAreHandledByKind() throws Exception {
        ErrorHandlerListener listener = new ErrorHandlerListener();
        // The tries key is error_pwd_number followed by user_id, so user 7 stores under
        // error_pwd_number7.
        SpUtils.putString(app(), "user_id", "7");
        listener.handleResponseError(app(), new ResultException(320, "支付密码错误", 3));
        assertEquals(3, SpUtils.getInt(app(), "error_pwd_number7", -1));
        assertEquals("支付密码错误", toast());
        // Clearing UiUtils.toast lets assertNull show that codes 370 and 1 produce no toast.
        UiUtils.toast = null;
        listener.handleResponseError(app(), new ResultException(370, "已是最新版本", -1));
        listener.handleResponseError(app(), new ResultException(1, "x", -1));
        assertNull(UiUtils.toast);
        // An empty message with code 400 falls back to the handler's own generic text.
        listener.handleResponseError(app(), new ResultException(400, "", -1));
        assertEquals("未知错误", toast());
        SpUtils.putString(app(), "token", "t");
        // Code 211 clears the stored token and starts LoginActivity.
        listener.handleResponseError(app(), new ResultException(211, "登录已过期", -1));
        assertEquals("", SpUtils.getString(app(), "token", ""));
        awaitStarted(com.alletor.mvp.ui.activity.login.LoginActivity.class);
    }
}
