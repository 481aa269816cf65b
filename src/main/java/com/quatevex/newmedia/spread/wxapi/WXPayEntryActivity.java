/*
 * An activity that the WeChat SDK starts to deliver payment results. It builds its own IWXAPI with
 * PAY_APP_ID and passes both the launching intent and any new intent to the SDK. onReq ignores
 * incoming requests, and onResp reads the response's error code and closes the activity. Nothing
 * is broadcast or passed on from here.
 */
package com.quatevex.newmedia.spread.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.LoginConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Payment uses PAY_APP_ID, separate from the login and share WECHAT_APP_ID.
        api = WXAPIFactory.createWXAPI(this, LoginConstants.PAY_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike the login entry activity, this one does not close here; closing waits for onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    	int result = resp.errCode;
		// The activity closes after every payment response, whatever its error code.
		finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
