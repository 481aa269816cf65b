/*
 * Shows a full-screen share poster dialog with the user's invitation code and a QR code, and
 * reports which share option was tapped. A host calls attach to supply the activity, listener and
 * context, then shows the fragment. onCreateDialog inflates the layout, routes the four share rows
 * to onClick and draws the QR image from ApiUrls.baseUrl plus a newestVersion query. captureView
 * stores a bitmap of a view in posterBitmap. onClick passes that bitmap and a numeric share code
 * to MenuClickListener, then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import app.qrcode.QrCodeUtils;
import app.util2.UserSession;
import config.ApiUrls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Title:      分享海报
 */
public class SharePosterDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Tags the int parameter of onMenuClick as a share code; with SOURCE retention and no members
     * it is dropped at compile time and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareSource { }

    /**
     * The listener can tell the share targets apart only by these values, so changing one changes
     * what every receiver of onMenuClick sees.
     */
    private static final int SHARE_WECHAT = 102;//微信好友
    private static final int SHARE_QQ = 100;//QQ
    private static final int SHARE_WECHAT_FRIENDS = 103;//微信朋友圈
    private static final int COPY_LINK = 104;//复制链接

    /**
     * Filled in onCreateDialog with the poster area of the layout, so getShareView returns null
     * until the dialog has been created.
     */
    public RelativeLayout shareView;
    public ImageView logoView;
    public Context context;
    public Activity activity;
    /**
     * When this is null, onClick only closes the dialog and sends no callback.
     */
    public MenuClickListener menuListener;
    /**
     * Stays null until captureView runs, and onClick passes whatever it holds at the moment of the
     * tap.
     */
    public Bitmap posterBitmap;

    private void loadVersionImage() {
        RequestApiManage.getInstance().getDownloadUrl(context, new StringNetCallback() {
            @Override
            public void onError(int code, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(String returnJson) {
                JSONObject jsonObject = JSON.parseObject(returnJson);
                //解析返回的Head
                JSONObject Header = (JSONObject) jsonObject.get("Header");
                int Result = Header.getIntValue("Result");
                if (Result == 0) {
                    JSONObject Content = (JSONObject) jsonObject.get("Content");
                    String downloadUrl = ApiUrls.baseUrl + "api/newestVersion?pid=63&sid=";
                    Bitmap mBitmap = QrCodeUtils.createQrCode(downloadUrl, 320);
                    logoView.setImageBitmap(mBitmap);
                } else {
                    String Msg = Header.getString("Msg");
                    showToast(Msg);
                }
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }


    /**
     * view 绘制成bitmap
     */
    public void captureView(View view, int viewType) {
        // The drawing cache has to be enabled and built before getDrawingCache can return the
        // rendered bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // A capture has to happen before the user taps a share row, otherwise the listener
        // receives the initial null.
        posterBitmap = view.getDrawingCache();
    }

    public RelativeLayout getShareView() {
        return shareView;
    }

    /**
     * Returns this so it can be chained before showing. It should run before any tap, because
     * context is used by showToast and menuListener decides what onClick does.
     */
    public SharePosterDialog attach(Activity host, MenuClickListener menuListener, Context context) {
        this.activity = host;
        this.menuListener = menuListener;
        this.context = context;
        return this;
    }

    public void setShareView(RelativeLayout shareView) {
        this.shareView = shareView;
    }

    @Override
    public void onClick(View v) {
        if (menuListener == null) {
            dismiss();
            return;
        }
        // An id that matches none of the four rows falls through without a callback but still
        // reaches the dismiss below.
        switch (v.getId()) {
            case R.id.llShareWechat:
                menuListener.onMenuClick(SHARE_WECHAT, posterBitmap);
                break;
            case R.id.llShareQQ:
                menuListener.onMenuClick(SHARE_QQ, posterBitmap);
                break;
            case R.id.llShareWeChatFriends:
                menuListener.onMenuClick(SHARE_WECHAT_FRIENDS, posterBitmap);
                break;

            case R.id.llCopyLink:
                menuListener.onMenuClick(COPY_LINK, posterBitmap);
                break;
        }
        // The dialog is dismissed only after the callback returns, so the listener runs while the
        // dialog is still showing.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogConfirm);
        dialog.setContentView(R.layout.dialog_poster);
        final ImageView close_poster = dialog.findViewById(R.id.ivClose);
        // FILL gravity lets the window span the screen in both directions.
        dialog.getWindow().setGravity(Gravity.FILL);

        // 微信
        LinearLayout llShareWechat = dialog.findViewById(R.id.llShareWechat);
        // QQ
        LinearLayout llShareQQ = dialog.findViewById(R.id.llShareQQ);
        // 微信朋友圈
        LinearLayout llShareWeChatFriends = dialog.findViewById(R.id.llShareWeChatFriends);
        // 复制链接
        LinearLayout llCopyLink = dialog.findViewById(R.id.llCopyLink);
        // 图片
        shareView = dialog.findViewById(R.id.rlShareView);
        setShareView(shareView);

        llShareWechat.setOnClickListener(this);
        llShareQQ.setOnClickListener(this);
        llShareWeChatFriends.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);

        TextView tvInviteCode = dialog.findViewById(R.id.tvQRcodeInvitationCode);
        // The invitation code is read from the shared user session each time the dialog is built.
        tvInviteCode.setText(UserSession.getInstance().getInvitationCode());
        logoView = dialog.findViewById(R.id.iv_app_logo);
        String downloadUrl = ApiUrls.baseUrl + "api/newestVersion?pid=63&sid=";
        // The QR bitmap is generated at size 320 from the base address plus a fixed newestVersion
        // path and query.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(downloadUrl, 320);
        logoView.setImageBitmap(qrBitmap);

        // The close icon dismisses the Dialog directly and bypasses onClick, so closing this way
        // never notifies the listener.
        close_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Implemented by the host to receive one of the four share codes together with posterBitmap,
     * which is null if no capture was made.
     */
    public interface MenuClickListener {
        void onMenuClick(@ShareSource int code, Bitmap poster);
    }
}
