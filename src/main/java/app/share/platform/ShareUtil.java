/*
 * Shares content to QQ, Qzone or WeChat through the Tencent SDKs and reports outcomes as
 * broadcasts the app can listen for. For QQ and Qzone, a bundle goes to a Tencent instance, and
 * its listener callbacks broadcast ACTION_SHARE_RESULT once the share ends. The WeChat path builds
 * a webpage message and hands it to the IWXAPI held by LoginManager, broadcasting only when WeChat
 * is missing. The QQ paths cast the context to Activity, so callers must pass an Activity there.
 */
package app.share.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.share.LoginConstants;
import app.share.LoginManager;

import java.util.ArrayList;

/**
 * 第三方分享工具类
 *
 */

public class ShareUtil {

    /**
     * 分享图片到QQ（shareQQ为0）或QQ空间（shareQQ为1）。
     */
    public static void shareToQq(final Context context, String title, String targetUrl, String imageUrl, String imageLocalUrl, int shareQQ) {
        // Result broadcasts are status 1 on success and 0 on error or cancel. When QQ is absent,
        // status 3 goes out under ACTION_QQ_STATUS. A shareQQ other than 0 or 1 shares and
        // broadcasts nothing.
        if (AppUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            // Keys common to both QQ targets go in first; the Qzone branch then adds its own keys
            // to this same bundle before sending it.
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", imageLocalUrl);
            bundle.putString("appName", "推推侠");
            if (shareQQ == 0) {
                // Uses the Tencent instance held by LoginManager, so that singleton must have
                // created it before this call; the Activity cast throws ClassCastException for a
                // non-Activity context.
                LoginManager.getInstance().getTencent().shareToQQ((Activity) context, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 1);
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 0);
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onCancel() {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 0);
                        context.sendBroadcast(intent);
                    }

                    // Warnings send no broadcast, so a receiver waiting on ACTION_SHARE_RESULT
                    // hears nothing when only a warning fires.
                    @Override
                    public void onWarning(int i) {

                    }
                });
            } else if (shareQQ == 1) {
                bundle.putInt("cflag", 1);
                ArrayList<String> list = new ArrayList<String>();
                // The remote image goes in as a one-element list; a null imageUrl still gives a
                // list of size one holding null.
                list.add(imageUrl);
                bundle.putStringArrayList("imageUrl", list);
                // Unlike the QQ branch, this builds a new Tencent instance from QQ_APP_ID instead
                // of reusing the LoginManager one.
                Tencent.createInstance(LoginConstants.QQ_APP_ID, context).shareToQzone((Activity) context, bundle, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 1);
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 0);
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onCancel() {
                        final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
                        intent.putExtra("status", 0);
                        context.sendBroadcast(intent);
                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
            }
        } else {
            // QQ未安装
            final Intent intent = new Intent(LoginConstants.ACTION_QQ_STATUS);
            intent.putExtra("status", 3);
            context.sendBroadcast(intent);
        }

    }

    /**
     * 分享web页面
     */
    public static void shareWebpageToWeChat(Context context, int scene, String title, String content, String shareUrl, Bitmap bitmap) {
        // The returned API is used without a null check, so LoginManager must have set it up
        // before any WeChat share.
        IWXAPI wxapi = LoginManager.getInstance().getWxApi();
        // Missing WeChat reports status 2 on ACTION_SHARE_RESULT. QQ differs, using its own action
        // and status 3.
        if (!wxapi.isWXAppInstalled()) {
            final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
            intent.putExtra("status", 2);
            context.sendBroadcast(intent);
            // Returning here means no message is built or sent when WeChat is absent.
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;// 设置网址
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;// 设置描述
        msg.setThumbImage(bitmap);// 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());// 该值用于唯一标示一个请求
        req.message = msg;
        // The scene value goes to the SDK unchecked and selects where in WeChat the page is
        // shared.
        req.scene = scene;
        // After sendReq this method broadcasts nothing, so ACTION_SHARE_RESULT sent from this
        // method only ever carries status 2.
        wxapi.sendReq(req);
    }
}
