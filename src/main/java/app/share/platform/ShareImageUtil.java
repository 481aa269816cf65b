package app.share.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.share.LoginConstants;
import app.share.LoginManager;

import java.io.File;

/**
 * 分享本地图片到微信好友（scene为0）或朋友圈（scene为1）。
 */
public class ShareImageUtil {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * WeChat reads the image through the app's FileProvider (authority), which lets it read that
     * one file. Without WeChat the outcome is status 2 on ACTION_SHARE_RESULT, as for a web page.
     */
    public static void shareImage(Context context, String imagePath, int scene, String authority) {
        IWXAPI wxapi = LoginManager.getInstance().getWxApi();
        if (!wxapi.isWXAppInstalled()) {
            final Intent intent = new Intent(LoginConstants.ACTION_SHARE_RESULT);
            intent.putExtra("status", 2);
            context.sendBroadcast(intent);
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, authority, new File(imagePath));
        context.grantUriPermission(WECHAT_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        WXImageObject image = new WXImageObject();
        image.setImagePath(uri.toString());
        WXMediaMessage msg = new WXMediaMessage(image);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }
}
