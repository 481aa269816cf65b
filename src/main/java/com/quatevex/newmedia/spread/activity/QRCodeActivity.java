/*
 * Shows a QR code image and the invitation code held by the user session. initView builds a bitmap
 * from the base server address plus a fixed path and query and puts it into the logo image view.
 * It then copies the invitation code from the session into its text view. initData, initObj and
 * otherViewClick are empty.
 */
package com.quatevex.newmedia.spread.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.qrcode.QrCodeUtils;
import app.util2.UserSession;
import config.ApiUrls;

/**
 * des：二维码
 */

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.navigation_task_details)
    public NavigationView navigationTaskDetails;
    @BindView(R.id.ivQrcode_top)
    public ImageView ivQrcodeTop;
    @BindView(R.id.yaoqingma)
    public TextView yaoqingma;
    @BindView(R.id.iv_app_logo)
    public ImageView ivAppLogo;
    @BindView(R.id.tvQRcodeInvitationCode)
    public TextView tvQRcodeInvitationCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The chained status bar settings (white color, dark icons) take effect at the final
        // init() call.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate. initView writes to
        // tvQRcodeInvitationCode, so binding must happen before initView runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObj() {

    }


    @Override
    public void initView() {
        // iv_app_logo is the same id that is bound to ivAppLogo.
        ImageView view = findView(R.id.iv_app_logo);
        // The invite's QR code: the app's download address, as the share poster has it.
        view.setImageBitmap(QrCodeUtils.createQrCode(ApiUrls.baseUrl + "api/newestVersion?pid=63&sid=", 500));
       // Shows the code the session holds when the view is built; nothing in this class refreshes
       // it later.
       tvQRcodeInvitationCode.setText(UserSession.getInstance().getInvitationCode());

    }

    @Override
    public void otherViewClick(View v) {

    }
}
