/*
 * Started through start() with the share fields packed as extras, this activity reads them back in
 * onCreate and hands them to share(), which calls the Tencent SDK to post to QQ or Qzone. The SDK
 * result returns through onActivityResult to the single listener field. The listener broadcasts
 * ACTION_SHARE_RESULT with status 1 on completion, or 0 on cancel or error, and then finishes the
 * activity. When the com.tencent.mobileqq package is not found, an ACTION_QQ_STATUS broadcast with
 * status 3 is sent instead.
 */
package com.quatevex.newmedia.spread.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.share.LoginConstants;
import app.share.LoginManager;
import app.share.platform.AppUtils;

import java.util.ArrayList;

public class QQShareActivity extends Activity {


    /**
     * Both SDK calls in share() and onActivityResult pass this listener, so every outcome ends up
     * here; onWarning neither broadcasts nor finishes.
     */
    public IUiListener listener = new IUiListener() {
        @Override
        public void onCancel() {
            Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
            intent.putExtra("status", 0);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onComplete(Object response) {
            Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
            intent.putExtra("status", 1);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onError(UiError e) {
            Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
            intent.putExtra("status", 0);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onWarning(int arg0) {

        }
    };
    public String title;
    public String content;
    public String url;
    public String shareIconUrl;
    public int type;

    /**
     * Extra keys here must match the getStringExtra and getIntExtra keys read in onCreate.
     */
    public static void start(Activity context, String title, String content, String url, String shareIconUrl, int type) {
        Intent starter = new Intent(context, QQShareActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        starter.putExtra("url", url);
        starter.putExtra("shareIconUrl", shareIconUrl);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * The context is cast to Activity for both SDK calls, so callers must pass an Activity. A type
     * other than 0 or 1 shares nothing and sends no broadcast.
     */
    public void share(Context context, String title, String content, String url, String shareIconUrl,  int type) {
        if (AppUtils.isAppInstalled(context, "com.tencent.mobileqq" )) {
            Bundle params = new Bundle();
            params.putString("targetUrl", url);
            params.putString("title", title);
            params.putString("imageUrl", shareIconUrl);
            params.putString("summary", content);
            if (type == 0) {
                LoginManager.getInstance().getTencent().shareToQQ((Activity) context, params, listener);
            }
            else if (type == 1) {
                // For Qzone, "imageUrl" is re-put as a one-element list, which replaces the single
                // string stored under the same key above; for example, an icon URL u becomes [u].
                params.putInt("cflag", 1);
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(shareIconUrl);
                params.putStringArrayList("imageUrl", imageUrls);
                // Unlike type 0, this path builds a fresh Tencent instance from QQ_APP_ID rather
                // than using the one held by LoginManager.
                Tencent.createInstance(LoginConstants.QQ_APP_ID, context).shareToQzone((Activity) context, params, listener);
            }
        }
        else {
            Intent mintent = new Intent(LoginConstants.ACTION_QQ_STATUS);
            mintent.putExtra("status", 3);
            context.sendBroadcast(mintent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes whose results are handed to the Tencent SDK
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        url = getIntent().getStringExtra("url");
        shareIconUrl= getIntent().getStringExtra("shareIconUrl");
        // A missing "type" extra defaults to 0, which means a plain QQ share.
        type = getIntent().getIntExtra("type", 0);
        if (AppUtils.isAppInstalled(this, "com.tencent.mobileqq" )) {
            share(QQShareActivity.this, title, content, url, shareIconUrl, type);
        }
        else {
            Intent mintent = new Intent(LoginConstants.ACTION_QQ_STATUS);
            mintent.putExtra("status", 3);
            sendBroadcast(mintent);
            // The activity is only finished here on the not-installed path; otherwise it stays
            // open until the listener calls finish().
            finish();
        }

    }
}
