/*
 * An activity that the WeChat SDK starts to deliver login and share results. It builds an IWXAPI
 * with WECHAT_APP_ID and passes the launching or new intent to the SDK, which calls back onReq or
 * onResp. onResp sends a successful login to LoginManager. Share outcomes and refused or cancelled
 * logins go out as broadcasts with a "status" extra of 1 or 0. Every callback path ends by closing
 * the activity.
 */
package com.quatevex.newmedia.spread.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.LoginConstants;
import app.share.LoginManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{	
	// IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	api = WXAPIFactory.createWXAPI(this, LoginConstants.WECHAT_APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The activity closes right after handing the new intent to the SDK, whatever the result.
        api.handleIntent(intent, this);
        finish();
    }

    @Override
	public void onReq(BaseReq req) {
		// Requests coming from WeChat are not acted on; the activity only closes.
		finish();
	}

    @Override
	public void onResp(BaseResp resp) {
		// 分享回调不是 SendAuth.Resp，只有登录回调才带 code
		String code = null;
		if (resp instanceof SendAuth.Resp) {
			code = ((SendAuth.Resp) resp).code;
		}

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK: //分享允许以及登录
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// A successful login does not broadcast; the full response goes to LoginManager,
				// which reads the auth data itself.
				LoginManager.getInstance().handleAuthResponse(resp);
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
				// A share broadcast carries "status" 1 on success and 0 when refused or cancelled,
				// and receivers tell login from share results by the intent action.
				intent.putExtra("status", 1);
				sendBroadcast(intent);
			default:
				break;
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:// 分享／登录被拒绝
		case BaseResp.ErrCode.ERR_USER_CANCEL:// 分享／登录取消
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// Refused and cancelled logins are handled the same way. Error codes other than
				// these and ERR_OK hit the outer default and send no broadcast.
				Intent intent = new Intent(LoginConstants.ACTION_LOGIN_RESULT);
				intent.putExtra("status", 0);
				sendBroadcast(intent);
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				Intent intent2 = new Intent(LoginConstants.ACTION_SHARE_RESULT);
				intent2.putExtra("status", 0);
				sendBroadcast(intent2);
			default:
				break;
			}
			break;
		default:
			break;
		}
		// Runs after every outcome, so the activity never stays on screen.
		finish();
	}
}
