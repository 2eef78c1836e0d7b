/*
 * Receives the WeChat SDK's callback: onCreate hands the launching intent to a WXAPI, which calls
 * onReq or onResp, and onResp finishes the screen. A pay response whose errCode is not 0 is
 * broadcast on the default EventBus for any subscriber waiting on that payment.
 */
package com.obranix.oil.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.obranix.oil.event.CleanWechatPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/** Receives WeChat's pay result; a payment not made is posted as CleanWechatPayEvent. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    /**
     * Requests are ignored; only responses are acted on here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are checked; errCode 0 means paid and posts nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode != 0) {
            EventBus.getDefault().post(new CleanWechatPayEvent());
        }
        // Runs for every response, pay or not, so the screen closes right after the result is
        // delivered.
        finish();
    }
}
