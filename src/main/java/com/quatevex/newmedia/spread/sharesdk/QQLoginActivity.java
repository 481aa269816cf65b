package com.quatevex.newmedia.spread.sharesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.share.LoginConstants;
import app.share.LoginManager;
import app.share.platform.AppUtils;

/**
 * Signs in with QQ, then reports the outcome as an ACTION_LOGIN_RESULT broadcast and closes itself:
 * status 1 with openid, nickname, sex, headimgurl and type "3"; 0 refused, cancelled or failed; 3
 * QQ not installed.
 */
public class QQLoginActivity extends Activity {

    public Tencent tencent;
    public String openId;

    /** A QQ answer whose refusal, cancel or error ends the login with status 0. */
    public abstract class QQListener implements IUiListener {
        @Override
        public void onError(UiError e) {
            sendResult(0);
        }

        @Override
        public void onCancel() {
            sendResult(0);
        }

        @Override
        public void onWarning(int code) {
        }
    }

    /** QQ's answer to the login: the session, then the user's profile is asked for. */
    public IUiListener loginListener = new QQListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject session = (JSONObject) response;
            openId = session.optString("openid");
            tencent.setOpenId(openId);
            tencent.setAccessToken(session.optString("access_token"), session.optString("expires_in"));
            new UserInfo(QQLoginActivity.this, tencent.getQQToken()).getUserInfo(userInfoListener);
        }
    };

    public IUiListener userInfoListener = new QQListener() {
        @Override
        public void onComplete(Object response) {
            JSONObject user = (JSONObject) response;
            Intent intent = new Intent(LoginConstants.ACTION_LOGIN_RESULT);
            intent.putExtra("status", 1);
            intent.putExtra("openid", openId);
            intent.putExtra("nickname", user.optString("nickname"));
            intent.putExtra("sex", "男".equals(user.optString("gender")) ? "1" : "2");
            intent.putExtra("headimgurl", user.optString("figureurl_qq_2"));
            intent.putExtra("type", "3");
            sendBroadcast(intent);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
            sendResult(3);
            return;
        }
        tencent = LoginManager.getInstance().getTencent();
        tencent.login(this, "all", loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendResult(int status) {
        Intent intent = new Intent(LoginConstants.ACTION_LOGIN_RESULT);
        intent.putExtra("status", status);
        sendBroadcast(intent);
        finish();
    }
}
