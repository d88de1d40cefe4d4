/*
 * Activity the WeChat SDK opens to deliver a payment result. Both onCreate and onNewIntent pass
 * the incoming intent to IWXAPI.handleIntent, which calls back onResp or onReq. onResp forwards
 * the response and closes the screen; onReq ignores requests.
 */
package com.alletor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppIdProvider;
import unnamed.WxPayManager;

/**
 * WeChat opens this screen with the result of a payment; the result goes to WxPayManager and the
 * screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only in onCreate, so onNewIntent relies on onCreate having already run for this
        // instance.
        api = WXAPIFactory.createWXAPI(this, AppIdProvider.getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the intent being
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxPayManager.onResp(resp);
        // Closed straight after forwarding, so this screen does not stay on top once the result is
        // passed on.
        finish();
    }
}
